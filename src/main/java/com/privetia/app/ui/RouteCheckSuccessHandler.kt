/*
 * Handles a successful online route check by passing the fetched route straight to the activity's
 * cacheLogic and logging the success.
 */
package com.privetia.app.ui

import android.util.Log
import com.privetia.app.model.UrlBean

internal class RouteCheckSuccessHandler(private val activity: SplashActivity2) : (UrlBean) -> Unit {
    override fun invoke(route: UrlBean) {
        activity.cacheLogic(route)
        Log.e("555-online", " from online success")
    }
}
