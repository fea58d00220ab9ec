package com.privetia.app.ui

import com.privetia.app.ui.share.ShareDetailNewActivity

class IndexSelectListener(private val activity: MainActivity2) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The social post tab opens the share screen instead of switching fragment pages.
        if (index == activity.SOCIALPOST_INDEX) {
            ShareDetailNewActivity.startActivity(activity)
        } else {
            activity.mFragmentContainerHelper.handlePageSelected(index)
            activity.switchPages(index)
        }
    }
}
