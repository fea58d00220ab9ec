package com.privetia.app.model

/** The answer to v1/app/version: the offered release and the server's state for it. */
data class CheckVersionBean(val data: VersionBean? = null, val state: String? = null)
