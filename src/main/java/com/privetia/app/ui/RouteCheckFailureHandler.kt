/*
 * Handles a failed online route check by falling back to the cached user-selected route if one
 * exists, else handing the exception to the activity; either way the message is logged.
 */
package com.privetia.app.ui

import android.util.Log
import com.jsj.library.ext.toJson
import com.jsj.library.util.LogUtil
import com.privetia.app.utils.CacheUtil

internal class RouteCheckFailureHandler(private val activity: SplashActivity2) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        CacheUtil.getUserSelectBean()?.let { userSelected ->
            activity.cacheLogic(userSelected)
            LogUtil.d("5555-online-failed", userSelected.toJson())
        } ?: run {
            // If cache is null, handle the failure
            activity.handleException(e)
        }
        Log.e("555", "  ${e.message}")
    }
}
