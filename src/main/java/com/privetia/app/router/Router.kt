package com.privetia.app.router

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jsj.library.util.LogUtil

class Router {

    companion object {

        /** Opens the url in whatever app handles it, usually the browser. An empty url does nothing. */
        fun openBrowser(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.e("Router", "no app to open $url")
            }
        }
    }
}
