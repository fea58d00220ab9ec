/*
 * Adds the app's common headers to each outgoing OkHttp request, then passes it on down the chain.
 * The URL picks which stored token goes in Authorization and, through the three URL checks tried
 * in order, the X-Client-Version value. Token, child flag and device id are read fresh on each
 * call, so changes to them apply from the next request.
 */
package com.privetia.app.network

import android.os.Build
import com.jsj.library.TimeUtils
import com.jsj.library.ext.appContext
import com.jsj.library.util.Constants
import com.jsj.library.util.DeviceUtil
import com.jsj.library.util.MMKVUtil
import com.privetia.app.utils.CacheUtil
import java.io.IOException
import java.net.URLDecoder
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestUrl = chain.request().url.toString()
        // The first matching check wins, so a URL matching a social_menu path gets 3100 even if it
        // is also a special endpoint; unmatched URLs fall back to 3100.
        val clientVersion = when {
            isDynamicUrl(requestUrl) -> "3100"
            isSpecialEndpoint(requestUrl) -> "3096"
            isLatestEndpoint(requestUrl) -> "3098"
            else -> "3100"
        }

        val builder = chain.request().newBuilder()


        // 只有在需要刷新 Token 的 API 才添加 refreshToken
        if (chain.request().url.toString().contains("v1/user/refresh_token")) {
            if (MMKVUtil.refreshToken != null) {
                builder.addHeader("Authorization", "Bearer ${MMKVUtil.refreshToken}").build()
            }
        }else{
            // 添加 Access Token
            if (MMKVUtil.token != null) {
                builder.addHeader("Authorization", "Bearer ${MMKVUtil.token}").build()
            }
        }

        if (chain.request().url.toString().contains("v1/room/")) {
            builder.addHeader("Content-Type", "application/json").build()
        }
        builder.addHeader("User-Agent", "Android").build()
        builder.addHeader("Accept", "application/prs.55App.v2+json").build()
        builder.addHeader(
            "timestamp",
            TimeUtils.calculateTimeStamp().toString()
        ).build()

        // pure-mode is 1 only when the stored ischild flag is true; false or a null read gives 0.
        builder.addHeader(
            "X-Client-Setting",
            "{\"pure-mode\":${if (MMKVUtil.getChildBoolean("ischild") ?: false) 1 else 0}}"
        )


        builder.addHeader(
            "X-Client-UUID",
            "{\"device_id\":\"" + MMKVUtil.deviceId + "\", \"type\":1," +
                    "\"brand\":\"" + Build.BRAND + "\", " +
                    "\"model\":\"" + Build.MODEL + "\", " +
                    "\"system_version\":" + Build.VERSION.SDK_INT + ", " +
                    "\"sdk_version\":\"" + DeviceUtil.getVersionName(appContext) + "\"}"
        )
        builder.addHeader("X-Client-Version", clientVersion)
        builder.addHeader("X-App-Version", Constants.APIVersionCode)
        builder.addHeader("X-App-Lang", "zh_CN")


        val request = builder.build()
        return chain.proceed(request)
    }

    fun isDynamicUrl(url: String): Boolean {
        // Check if the URL is in the social_menu paths
        val decodedUrl = URLDecoder.decode(url, "UTF-8")
        val socialMenu = CacheUtil.getAppConfigCache()?.data?.social_menu

        // Each menu path is prefixed with v1 and searched for anywhere in the decoded URL; with no
        // cached config or menu the result is false.
        return socialMenu?.any { menu ->
            val socialUrl = "v1" + menu.path
            decodedUrl.contains(socialUrl)
        } ?: false
    }

    /**
     * Plain substring checks on the raw URL, so longer paths containing these fragments also
     * match.
     */
    fun isSpecialEndpoint(url: String): Boolean {
        return url.contains("v1/user/playback/list") ||
                url.contains("v1/user/movie_collect/list") ||
                url.contains("v1/user/movie_collect/delete") ||
                url.contains("v1/user/playback/delete") ||
                url.contains("v1/movie/detail")
    }

    fun isLatestEndpoint(url: String): Boolean {
        return url.contains("v1/app/config") ||
                url.contains("v1/movie/index_recommend") ||
                url.contains("v1//")
    }
}
