package com.privetia.app.ui

import com.jsj.library.network.AppException
import kotlin.jvm.internal.Lambda

internal class SplashActivity2CheckUrl5(private val activity: SplashActivity2) : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Every AppException leads to requestAppData; its contents are ignored.
        activity.requestAppData()
    }
}
