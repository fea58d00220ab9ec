/*
 * A failed user-info request still moves the splash screen on to loading the app data.
 */
package com.privetia.app.ui

import com.jsj.library.network.AppException

internal class UserInfoErrorHandler(private val activity: SplashActivity2) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        activity.requestAppData()
    }
}
