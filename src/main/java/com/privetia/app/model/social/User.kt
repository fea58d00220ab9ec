package com.privetia.app.model.social

import java.io.Serializable

/**
 * Author of a post.
 */
data class User(
    val user_id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null
) : Serializable
