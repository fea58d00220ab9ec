package com.privetia.app.utils

import com.google.gson.reflect.TypeToken
import com.jsj.library.network.BaseResponse
import com.jsj.library.util.GsonUtil
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.UrlBean

/**
 * Cached answers and choices, kept as JSON in MMKVUtil.
 */
object CacheUtil {

    private const val KEY_APP_CONFIG = "cache_app_config"
    private const val KEY_USER_SELECT = "cache_user_select_route"
    private const val KEY_CONTACT_US = "cache_contact_us"
    private const val KEY_SHARE_INFO = "cache_share_info"

    /** The share text and link as JSON ({"content":…,"link":…}); null until known. */
    var shareInfo: String?
        get() = MMKVUtil.getString(KEY_SHARE_INFO).ifEmpty { null }
        set(value) = MMKVUtil.putString(KEY_SHARE_INFO, value)

    fun setAppConfigCache(config: AppConfigBean) =
        MMKVUtil.putString(KEY_APP_CONFIG, GsonUtil.gsonToString(BaseResponse(200, "cache", config)))

    fun getAppConfigCache(): BaseResponse<AppConfigBean>? {
        val json = MMKVUtil.getString(KEY_APP_CONFIG).ifEmpty { return null }
        return GsonUtil.gson.fromJson(json, object : TypeToken<BaseResponse<AppConfigBean>>() {}.type)
    }

    fun setContactUsInfo(json: String) = MMKVUtil.putString(KEY_CONTACT_US, json)

    fun getContactUsInfo(): String = MMKVUtil.getString(KEY_CONTACT_US)

    /** The route the user picked; null when none was picked. */
    fun setUserSelectBean(bean: UrlBean?) =
        MMKVUtil.putString(KEY_USER_SELECT, bean?.let { GsonUtil.gsonToString(it) } ?: "")

    fun getUserSelectBean(): UrlBean? = GsonUtil.gsonToBean(MMKVUtil.getString(KEY_USER_SELECT), UrlBean::class.java)
}
