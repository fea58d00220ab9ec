package com.privetia.app.model

/**
 * The newest release the server offers. force_update 1 means the update dialog cannot be closed;
 * external_update 1 means the url is opened in the browser instead of being downloaded.
 */
data class VersionBean(
    val code: Int = 0,
    val title: String? = null,
    val intro: String? = null,
    val show_name: String? = null,
    val url: String? = null,
    val force_update: Int = 0,
    val external_update: Int = 0
)
