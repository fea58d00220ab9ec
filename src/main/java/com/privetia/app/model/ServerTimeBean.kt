package com.privetia.app.model

/**
 * The answer of v1/app/server_time; timestamp stays 0 when it is missing.
 */
data class ServerTimeBean(val timestamp: Long = 0, val timezone: String? = null)
