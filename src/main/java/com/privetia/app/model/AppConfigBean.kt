package com.privetia.app.model

/** A social menu entry; its path is matched against request URLs. */
data class SocialMenu(val name: String? = null, val path: String = "")

data class TabTitleBean(val id: Int = 0, val name: String? = null)

/** The about block: how to contact the app's team. */
data class AboutBean(val email: String? = null, val telegram: String? = null, val website: String? = null)

data class AppConfigBean(
    val index_top_nav: List<TabTitleBean> = emptyList(),
    val about: AboutBean? = null,
    val new_notice: String? = null,
    val social_menu: List<SocialMenu> = emptyList(),
    /** Theme colours by key, e.g. KEY_MAINAC_Indicator_color → "#FF5A5F". */
    val theme: Map<String, String> = emptyMap(),
    val share: ShareInfoBean? = null
)
