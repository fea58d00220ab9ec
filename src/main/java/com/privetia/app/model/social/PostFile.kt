package com.privetia.app.model.social

import java.io.Serializable

/**
 * One media file of a post; its kind is the post's file_type.
 */
data class PostFile(
    val url: String? = null,
    val cover: String? = null
) : Serializable
