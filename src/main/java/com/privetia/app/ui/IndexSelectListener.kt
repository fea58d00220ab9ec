package com.privetia.app.ui

import com.privetia.app.ui.share.ShareDetailNewActivity

class IndexSelectListener(private val activity: MainActivity2) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        val i: Int =integer
        // Index 2 opens the share screen instead of switching fragment pages.
        if (i == 2) {
            ShareDetailNewActivity.startActivity(activity)
        } else {
            activity.mFragmentContainerHelper.handlePageSelected(i)
            activity.switchPages(i)
        }
    }
}
