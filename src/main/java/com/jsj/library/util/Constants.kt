/*
 * Shared keys; KEY_SERVERTIME and KEY_LOCALTIMEBASE are the pair TimeUtils reads to compute server
 * time.
 */
package com.jsj.library.util

object Constants {
    const val KEY_SPLASHIMG = "key_splash_img"
    const val KEY_SPLASHURL = "key_splash_url"
    const val KEY_SERVERTIME = "key_server_time"
    const val KEY_LOCALTIMEBASE = "key_local_time_base"
    const val APIVersionCode = "1"
}
