package com.jsj.library.ext

import android.app.Application
import android.content.Context

/** The application, set by the app's Application.onCreate. */
lateinit var appContext: Application

fun getAppContext(): Context = appContext
