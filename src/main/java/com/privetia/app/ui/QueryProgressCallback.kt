/*
 * Handles position replies for a cast session. Each successful reply is broadcast on RxBus as an
 * "elapsed,duration" string, and when elapsed equals a nonzero duration the playback is treated as
 * finished.
 */
package com.privetia.app.ui

import com.android.cast.dlna.dmc.control.ServiceActionCallback
import com.jsj.library.rxbus.EventInfo
import com.jsj.library.rxbus.RxBus
import com.privetia.app.common.CastManager
import org.fourthline.cling.support.model.PositionInfo

class QueryProgressCallback(private val activity: MainActivity2) :
    ServiceActionCallback<PositionInfo> {
    override fun onSuccess(response: PositionInfo) {
        val totalSeconds = response.trackDurationSeconds
        val elapsedSeconds = response.trackElapsedSeconds
        val result: String = "$elapsedSeconds,$totalSeconds"
        // Broadcast "elapsed,duration" as cast progress event
        RxBus.getInstance().send(
            121,
            EventInfo(result)
        )
        // The totalSeconds > 0 guard keeps a 0,0 reply from counting as finished, while 120,120
        // calls stopCastProgress and clears both CastManager flags.
        if (totalSeconds > 0 && totalSeconds == elapsedSeconds) {
            activity.stopCastProgress()
            CastManager.isPlaying = false
            CastManager.isPaused = false
            // Playback reached the end: broadcast stop event
            RxBus.getInstance().send(110, null)
        }
    }

    override fun onFailure(msg: String) {
    }
}
