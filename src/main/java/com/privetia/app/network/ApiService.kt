/*
 * Retrofit description of the API. Each path is resolved against the base URL that NetworkApi's
 * service was built with. Every call except checkVersion is a suspend function that returns the
 * BaseResponse envelope, so request checks the code before it uses data. Query maps and JSON
 * bodies can be built with BaseViewModel.getRequestMap and getRequestBody.
 */
package com.privetia.app.network

import com.jsj.library.network.BaseResponse
import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.CheckVersionBean
import com.privetia.app.model.Notice
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.ServerTimeBean
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.model.UrlBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.social.Post
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {

    @GET("v1/route/check")
    suspend fun checkRoute(): BaseResponse<UrlBean>

    @GET("v1/app/config")
    suspend fun getAppConfig(@QueryMap map: Map<String, String>): BaseResponse<AppConfigBean>

    @GET("v1/app/advert")
    suspend fun getAdvert(@QueryMap map: Map<String, String>): BaseResponse<AdvertConfig>

    /**
     * data is left as Any, so Gson fills it with plain maps and lists.
     */
    @GET("v1/search/ranking")
    suspend fun searchRanking(@QueryMap map: Map<String, String>): BaseResponse<Any>

    @GET("v1/app/server_time")
    suspend fun getServerTime(@QueryMap map: Map<String, String>): BaseResponse<ServerTimeBean>

    @GET("v1/search/tips")
    suspend fun searchTipList(@QueryMap map: Map<String, String>): BaseResponse<Any>

    @GET("v1/user/info")
    suspend fun getUserInfo(@QueryMap map: Map<String, String>): BaseResponse<UserInfoBean>

    @POST("v1/user/set_name")
    suspend fun setUserName(@Body body: RequestBody): BaseResponse<Array<String>>

    /**
     * A POST whose parameters travel in the query string, not in a body.
     */
    @POST("v1/user/refresh_token")
    suspend fun refreshToken(@QueryMap map: Map<String, String>): BaseResponse<RefreshTokenBean>

    @GET("v1/notice/list")
    suspend fun getNotices(@QueryMap map: Map<String, String>): BaseResponse<List<Notice>>

    @GET("v1/video/short_list")
    suspend fun getShortVideoList(@QueryMap map: Map<String, String>): BaseResponse<ShortVideoAllBean>

    @GET("v1/social/posts")
    suspend fun getPosts(@QueryMap map: Map<String, String>): BaseResponse<List<Post>>

    /**
     * Not a suspend function: it returns a Call that the caller must execute or enqueue, and its
     * answer is a CheckVersionBean rather than a BaseResponse.
     */
    @GET("v1/app/version")
    fun checkVersion(): Call<CheckVersionBean>
}
