/*
 * Writes and reads JSON through one shared Gson.
 */
package com.jsj.library.util

import com.google.gson.Gson

object GsonUtil {
    val gson = Gson()

    @JvmStatic
    fun gsonToString(any: Any?): String = gson.toJson(any)

    /**
     * Empty, null or unparsable JSON gives null rather than an exception.
     */
    @JvmStatic
    fun <T> gsonToBean(json: String?, cls: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, cls) }.getOrNull()
}
