package com.privetia.app.ui

import com.privetia.app.R

/**
 * Restores the normal status look: white text and green route backgrounds.
 */
internal fun applyServerStatus(activity: SplashActivity2) {
    // Use `mBinding` only if it's non-null, and show an error otherwise
    activity.mBinding?.apply {
        // Set default colors
        serverTxt?.setTextColor(activity.resources.getColor(R.color.white))
        // An empty route name shows the default label.
        serverTxt?.text = activity.selectRoute.first.ifEmpty { "国内线路 1" }
        serverImg?.setBackgroundResource(R.drawable.green_router_status)
        serverly?.setBackgroundResource(R.drawable.shape_r27_4c000000)
    } ?: run {
        // Handle the null binding safely
        activity.errorProcess("Binding or UI elements are null")
    }
}
