package com.privetia.app.model

import java.io.Serializable

/**
 * Advert carried by a post whose type is "ads". Defaults give Gson a no-argument constructor, so
 * a field missing from the JSON keeps its default.
 */
data class AdsInfo(
    val title: String? = null,
    val image: String? = null,
    val url: String? = null
) : Serializable
