// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator): no
// package registry reachable from this build serves it, so this small working replacement was
// written from the app's own calls only (not from the library's source).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's titles out in one horizontal row, with the adapter's indicator drawn beneath
 * them. In adjust mode the titles share the width equally; otherwise each title keeps its own
 * width and the row scrolls horizontally, keeping the selected title in view.
 *
 * <p>Selecting a page calls {@code onDeselected} on the previously selected title (if any) and
 * {@code onSelected} on the new one; selecting the already selected page calls neither.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mBuilt;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitleViews = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private List<Rect> mLastTitleBounds = new ArrayList<>();

    private int mSelectedIndex = -1;
    private float mLastScrollPosition = -1f;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** True: titles share the width equally; false: titles keep their width and the row scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        if (mAdjustMode != adjustMode) {
            mAdjustMode = adjustMode;
            if (mBuilt) {
                rebuild();
            }
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** Sets the adapter and builds the titles and indicator from it at once. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float scrollPosition = position + positionOffset;
        boolean leftToRight = scrollPosition >= mLastScrollPosition;
        mLastScrollPosition = scrollPosition;
        int count = mTitleViews.size();
        if (positionOffset > 0f && position >= 0 && position + 1 < count) {
            IPagerTitleView leaving = mTitleViews.get(position);
            IPagerTitleView entering = mTitleViews.get(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, count, positionOffset, leftToRight);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, leftToRight);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        int previous = mSelectedIndex;
        mSelectedIndex = position;
        if (previous != position) {
            int count = mTitleViews.size();
            if (previous >= 0 && previous < count && mTitleViews.get(previous) != null) {
                mTitleViews.get(previous).onDeselected(previous, count);
            }
            if (position >= 0 && position < count && mTitleViews.get(position) != null) {
                mTitleViews.get(position).onSelected(position, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToSelected(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (!mBuilt) {
            rebuild();
        }
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    /**
     * Recreates the row from the adapter. A still-valid selection is re-applied to the new title
     * with onSelected; an out-of-range one is dropped.
     */
    private void rebuild() {
        mBuilt = true;
        removeAllViews();
        mTitleViews.clear();
        mIndicator = null;
        mLastTitleBounds = new ArrayList<>();
        mScrollView = null;

        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);

        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mAdjustMode) {
            addView(content, new FrameLayout.LayoutParams(match, match));
            content.addView(indicatorContainer, new FrameLayout.LayoutParams(match, match));
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(match, match));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new FrameLayout.LayoutParams(wrap, match));
            addView(mScrollView, new FrameLayout.LayoutParams(match, match));
            content.addView(indicatorContainer, new FrameLayout.LayoutParams(match, match));
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(wrap, match));
        }

        if (mAdapter != null) {
            int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                IPagerTitleView title = mAdapter.getTitleView(context, i);
                mTitleViews.add(title);
                if (title instanceof View) {
                    LinearLayout.LayoutParams lp = mAdjustMode
                            ? new LinearLayout.LayoutParams(0, match, 1f)
                            : new LinearLayout.LayoutParams(wrap, match);
                    mTitleContainer.addView((View) title, lp);
                }
            }
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator instanceof View) {
                indicatorContainer.addView((View) mIndicator,
                        new FrameLayout.LayoutParams(match, match));
            }
        }

        int count = mTitleViews.size();
        if (mSelectedIndex >= 0 && mSelectedIndex < count) {
            IPagerTitleView selected = mTitleViews.get(mSelectedIndex);
            if (selected != null) {
                selected.onSelected(mSelectedIndex, count);
            }
            if (mIndicator != null) {
                mIndicator.onPageSelected(mSelectedIndex);
                mIndicator.onPageScrolled(mSelectedIndex, 0f, 0);
            }
        } else {
            mSelectedIndex = -1;
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<Rect> bounds = new ArrayList<>();
        for (IPagerTitleView title : mTitleViews) {
            if (title instanceof View) {
                View v = (View) title;
                bounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            } else {
                bounds.add(new Rect());
            }
        }
        if (!bounds.equals(mLastTitleBounds)) {
            mLastTitleBounds = bounds;
            if (mIndicator != null) {
                mIndicator.onTitleBoundsChanged(bounds);
            }
            scrollToSelected(false);
        }
    }

    private void scrollToSelected(boolean smooth) {
        if (mScrollView == null || mSelectedIndex < 0 || mSelectedIndex >= mTitleViews.size()) {
            return;
        }
        IPagerTitleView title = mTitleViews.get(mSelectedIndex);
        if (!(title instanceof View)) {
            return;
        }
        View v = (View) title;
        int target = Math.max(0, v.getLeft() + v.getWidth() / 2 - mScrollView.getWidth() / 2);
        if (smooth) {
            mScrollView.smoothScrollTo(target, 0);
        } else {
            mScrollView.scrollTo(target, 0);
        }
    }
}
