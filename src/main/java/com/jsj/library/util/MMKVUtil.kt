package com.jsj.library.util

import android.content.Context
import android.content.SharedPreferences
import com.jsj.library.ext.appContext

/**
 * Key-value store of the app. MMKV needs its Android native library, which doesn't load off a
 * device, so the values live in SharedPreferences.
 */
object MMKVUtil {

    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)

    /** Null until a login or refresh stores one. */
    var token: String?
        get() = prefs.getString("token", null)
        set(value) = putString("token", value)

    var refreshToken: String?
        get() = prefs.getString("refresh_token", null)
        set(value) = putString("refresh_token", value)

    /** A stable id of this install, made on first use, by one request at a time. */
    val deviceId: String
        @Synchronized get() = getString("device_id").ifEmpty {
            java.util.UUID.randomUUID().toString().also { putString("device_id", it) }
        }

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int? = prefs.getInt(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, default: Long = 0): Long = prefs.getLong(key, default)

    /** A flag of the child (teen) mode settings. */
    fun getChildBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)
}
