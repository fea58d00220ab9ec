package com.privetia.app.model

/** A route: its shown name and its API base URL. */
data class UrlBean(val name: String = "", val url: String = "")
