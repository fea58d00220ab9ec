/*
 * Holds one social feed post and is serializable, so it can be passed around whole. Its checks
 * classify the post's media by file_type and its kind by type.
 */
package com.privetia.app.model.social

import com.privetia.app.model.AdsInfo
import java.io.Serializable

data class Post(
    var comment_count: String,
    val create_time: String,
    val description: String,
    val file_type: String,
    val files: List<PostFile>,
    var is_followed: Boolean,
    var is_liked: Boolean,
    val is_saved: Boolean,
    var like_count: String,
    val post_id: Int,
    val user: User,
    val is_top: Int,
    val ads_info: AdsInfo?,
    val type: String
) : Serializable {
    /**
     * Matches are exact and case-sensitive; an unknown file_type makes all three media checks
     * false.
     */
    fun isVideo(): Boolean {
        return file_type == "video"
    }

    fun isAudio(): Boolean {
        return file_type == "audio"
    }

    fun isGif(): Boolean {
        return file_type == "gif"
    }

    fun isAds(): Boolean {
        return type == "ads"
    }
}
