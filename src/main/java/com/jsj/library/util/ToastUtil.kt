/*
 * Shows a toast through ToastHelper with the application context.
 */
package com.jsj.library.util

import com.jsj.library.ext.appContext
import okio.ToastHelper

fun showToast(msg: String) {
    ToastHelper.showToast(appContext, msg)
}
