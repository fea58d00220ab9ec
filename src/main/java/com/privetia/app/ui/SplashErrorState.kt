package com.privetia.app.ui

import com.jsj.library.util.LogUtil
import com.jsj.library.util.showToast
import com.privetia.app.R

internal fun applyErrorState(activity: SplashActivity2, error: String?) {
    // Display error message
    error?.let {
        showToast(it)
        LogUtil.d("ERROR_PROCESS", it)
    }

    activity.mBinding.apply {
        // Set error colors and visual feedback
        serverTxt.setTextColor(activity.resources.getColor(R.color.red))
        serverImg.setBackgroundResource(R.drawable.red_router_status)
        serverly.setBackgroundResource(R.drawable.red_router_status_background)

        // Show the routing switch dialog
        activity.showRouteSwitchDialog()

        // Set the click listener on the serverly layout
        serverly.setOnClickListener {
            // setOnClickListener replaces any earlier listener, so repeated errors don't stack
            // handlers.
            activity.toRouteSwitch()
        }
    }
}
