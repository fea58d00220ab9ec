package com.privetia.app.viewmodel

import com.jsj.library.util.GsonUtil
import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.AppConfigBean
import com.privetia.app.utils.CacheUtil

/**
 * The app config and advert data of this run, shared by every screen.
 */
object AppConfigModel {

    private val defaultThemeColors = mapOf("KEY_MAINAC_Indicator_color" to "#FF5A5F")

    var appConfig: AppConfigBean = AppConfigBean()
        private set

    var advertConfig: AdvertConfig = AdvertConfig()
        private set

    /** True once a config from the server has been set. */
    var isAppConfigInitSuccess = false
        private set

    fun setAppConfig(config: AppConfigBean) {
        appConfig = config
        isAppConfigInitSuccess = true
        CacheUtil.setAppConfigCache(config)
        config.share?.let { CacheUtil.shareInfo = GsonUtil.gsonToString(it) }
    }

    fun setAdvertData(config: AdvertConfig) {
        advertConfig = config
    }

    /** The config's colour for key, else the built-in one, as "#RRGGBB". */
    fun getThemeColor(key: String): String =
        appConfig.theme[key] ?: defaultThemeColors[key] ?: "#000000"
}
