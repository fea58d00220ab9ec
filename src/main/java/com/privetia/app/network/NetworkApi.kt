/*
 * Holds the API's base URL and builds the ApiService for it.
 */
package com.privetia.app.network

import com.jsj.library.ext.appContext
import com.privetia.app.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkApi {

    /**
     * The API's base URL: the chosen route, else the system property api.base.url, else the
     * api_base_url setting in res/values/config.xml.
     */
    var baseUrl: String = ""
        get() = field.ifEmpty { System.getProperty("api.base.url") ?: appContext.getString(R.string.api_base_url) }

    /**
     * Shared by every ApiService built, so a change of route keeps the same interceptor and
     * timeouts.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(MyHeadInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private var api: ApiService? = null
    private var apiUrl: String? = null

    /**
     * Synchronized so that api and apiUrl are updated together.
     */
    @Synchronized
    fun api(): ApiService {
        val url = baseUrl
        // The cached service is reused only while baseUrl equals the URL it was built for; a new
        // route makes the next call build and cache a fresh one.
        return api?.takeIf { apiUrl == url } ?: Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { api = it; apiUrl = url }
    }
}

fun getApi(): ApiService = NetworkApi.api()
