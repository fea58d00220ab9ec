/*
 * Keeps a navigation tab's icon and the activity's current-page state in step with the indicator's
 * selection changes, and ignores the drag progress callbacks.
 */
package com.privetia.app.ui

import android.util.Log
import android.widget.ImageView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class TitleChangeListener(
    private val icon: ImageView,
    private val activity: MainActivity2
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        Log.e("test_post", "onSelected $index")
        icon.isSelected = true
        // The selected index is written both to this activity and to the companion mCurrentIndex,
        // and then the indicator is redrawn.
        activity.currentIndex = index
        MainActivity2.mCurrentIndex = index
        activity.mBinding.magicIndicator1.invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        Log.e("test_post", "onDeSelected $index")
        // Leaving the social post tab clears the upload flag, restores its icon from HOMEICONS
        // and plays the scale-in animation.
        if (index == activity.SOCIALPOST_INDEX) {
            activity.uploadPost = false
            Log.e("test_post", "social index in deselected")
            icon.setImageResource(MainActivity2.HOMEICONS[activity.SOCIALPOST_INDEX])
            activity.scaleInToBottom()
        }
        // Every deselected tab loses its selected icon state, including the social post tab after
        // the reset above.
        icon.isSelected = false
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}


}
