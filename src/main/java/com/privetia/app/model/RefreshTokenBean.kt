package com.privetia.app.model

/**
 * The answer of v1/user/refresh_token; a token is null when it is absent from the JSON.
 */
data class RefreshTokenBean(val access_token: String? = null, val refresh_token: String? = null)
