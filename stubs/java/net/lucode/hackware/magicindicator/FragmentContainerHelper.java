// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator): no
// package registry reachable from this build serves it, so this small working replacement was
// written from the app's own calls only (not from the library's source).
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives attached {@link MagicIndicator}s when pages are switched without a ViewPager (for example
 * by swapping fragments). Must be used on the main thread.
 */
public class FragmentContainerHelper {

    /** Same values as ViewPager's scroll states. */
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;
    private static final long SCROLL_DURATION_MS = 150;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex = -1;
    private ValueAnimator mScrollAnimator;

    public FragmentContainerHelper() {
    }

    /** Adds an indicator to drive; adding the same one twice has no effect. */
    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (magicIndicator != null && !mMagicIndicators.contains(magicIndicator)) {
            mMagicIndicators.add(magicIndicator);
        }
    }

    /** Same as {@code handlePageSelected(selectedIndex, true)}. */
    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * Selects {@code selectedIndex} on every attached indicator: onPageSelected is dispatched
     * at once; with {@code smooth} (and a previous selection) the scroll position then slides
     * from the previous index to the new one over a short animation, otherwise it jumps.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        cancelScrollAnimation();
        int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        if (!smooth || from < 0 || from == selectedIndex) {
            for (MagicIndicator indicator : mMagicIndicators) {
                indicator.onPageSelected(selectedIndex);
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
            return;
        }
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            indicator.onPageSelected(selectedIndex);
        }
        final int target = selectedIndex;
        ValueAnimator animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(SCROLL_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                float offset = value - position;
                for (MagicIndicator indicator : mMagicIndicators) {
                    indicator.onPageScrolled(position, offset, 0);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mScrollAnimator = null;
                for (MagicIndicator indicator : mMagicIndicators) {
                    indicator.onPageScrolled(target, 0f, 0);
                    indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                }
            }
        });
        mScrollAnimator = animator;
        animator.start();
    }

    private void cancelScrollAnimation() {
        ValueAnimator animator = mScrollAnimator;
        mScrollAnimator = null;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            for (MagicIndicator indicator : mMagicIndicators) {
                indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }
}
