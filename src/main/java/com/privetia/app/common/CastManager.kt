package com.privetia.app.common

import org.fourthline.cling.model.meta.Device

/**
 * Cast state of the app. MainActivity2 calls the flags playing/paused, QueryProgressCallback
 * isPlaying/isPaused: each pair is one state.
 */
object CastManager {
    var isPlaying = false
    var isPaused = false

    var playing: Boolean
        @JvmName("getPlayingState") get() = isPlaying
        @JvmName("setPlayingState") set(value) { isPlaying = value }

    var paused: Boolean
        @JvmName("getPausedState") get() = isPaused
        @JvmName("setPausedState") set(value) { isPaused = value }

    /** Where to resume the cast, in seconds; 0 starts from the beginning. */
    var startPosition = 0

    /** The TV picked to cast to. */
    var device: Device<*, *, *>? = null

    /** What to cast: the media URL and its title. */
    var url: String? = null
    var title: String? = null
}
