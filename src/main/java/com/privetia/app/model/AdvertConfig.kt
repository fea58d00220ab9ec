/*
 * Advert settings as Gson parses them. Each slot is a list of AdvertBean, and the defaults keep a
 * slot empty when the JSON leaves it out.
 */
package com.privetia.app.model

data class AdvertData(val image: String = "", val url: String = "")

/**
 * A missing data block becomes an AdvertData with an empty image and url, so callers need no null
 * check.
 */
data class AdvertBean(val id: Int = 0, val data: AdvertData = AdvertData())

/** The advert slots, each a list of adverts. */
data class AdvertConfig(
    val start: List<AdvertBean>? = emptyList(),
    val index_popup: List<AdvertBean> = emptyList(),
    val search_input_under: List<AdvertBean> = emptyList(),
    val screen_index: List<AdvertBean> = emptyList(),
    val player_episode_up: List<AdvertBean> = emptyList(),
    val player_recommend_up: List<AdvertBean> = emptyList(),
    val search_result_up: List<AdvertBean> = emptyList(),
    val play_record_up: List<AdvertBean> = emptyList(),
    val downloaded_up: List<AdvertBean> = emptyList(),
    val collect_up: List<AdvertBean> = emptyList(),
    val projection_up: List<AdvertBean> = emptyList(),
    val player_pause: List<AdvertBean> = emptyList(),
    val notice_up: List<AdvertBean> = emptyList(),
    val user_index: List<AdvertBean> = emptyList()
)
