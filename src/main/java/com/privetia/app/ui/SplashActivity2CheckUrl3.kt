package com.privetia.app.ui

import android.util.Log
import com.privetia.app.model.UrlBean
import kotlin.jvm.internal.Lambda

internal class SplashActivity2CheckUrl3(private val activity: SplashActivity2) : Lambda<Unit>(1), Function1<UrlBean, Unit> {
    /**
     * On success, the fetched UrlBean is handed straight to cacheLogic.
     */
    override fun invoke(it: UrlBean) {

        activity.cacheLogic(it)
        Log.e("555-online", " from online success")
    }
}
