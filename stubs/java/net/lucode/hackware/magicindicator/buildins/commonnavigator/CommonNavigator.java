// Stand-in for the MagicIndicator tab-bar library, written from the app's own calls (no registry
// here serves it).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles in one horizontal row over its indicator; in adjust mode the titles share
 * the width equally (there is no scrolling). Selecting a new page calls onDeselected on the
 * previous title and onSelected on the new one.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final List<IPagerTitleView> mTitleViews = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mSelectedIndex = -1;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** Applies from the next build, so set it before the adapter. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** Builds the titles and indicator from the adapter, and again on each data change. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        rebuild();
    }

    @Override
    public void onPageSelected(int position) {
        int previous = mSelectedIndex;
        if (previous == position) {
            return;
        }
        mSelectedIndex = position;
        int count = mTitleViews.size();
        if (previous >= 0 && previous < count) {
            mTitleViews.get(previous).onDeselected(previous, count);
        }
        if (position >= 0 && position < count) {
            mTitleViews.get(position).onSelected(position, count);
        }
    }

    /** A selection still in range is re-applied to its new title; one out of range is dropped. */
    private void rebuild() {
        removeAllViews();
        mTitleViews.clear();
        Context context = getContext();
        int match = LayoutParams.MATCH_PARENT;
        LinearLayout titleRow = new LinearLayout(context);
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitleViews.add(title);
            titleRow.addView((View) title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, match, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, match));
        }
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(match, match));
        }
        addView(titleRow, new LayoutParams(match, match));
        if (mSelectedIndex >= count) {
            mSelectedIndex = -1;
        } else if (mSelectedIndex >= 0) {
            mTitleViews.get(mSelectedIndex).onSelected(mSelectedIndex, count);
        }
    }
}
