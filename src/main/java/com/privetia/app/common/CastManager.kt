package com.privetia.app.common

import org.fourthline.cling.model.meta.Device

/** Cast state of the app. */
object CastManager {
    var isPlaying = false
    var isPaused = false

    /** Where to resume the cast, in seconds; 0 starts from the beginning. */
    var startPosition = 0

    /** The TV picked to cast to. */
    var device: Device<*, *, *>? = null

    /** What to cast: the media URL and its title. */
    var url: String? = null
    var title: String? = null
}
