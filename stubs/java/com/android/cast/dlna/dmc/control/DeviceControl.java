// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.support.model.PositionInfo;

import kotlin.Unit;

/** Commands for a connected renderer. Callbacks are posted to the main looper, never called inline. */
public interface DeviceControl {

    /** Loads a track, stopped at position 0; fails for a null or empty uri. */
    void setAVTransportURI(String uri, String title, ServiceActionCallback<Unit> callback);

    /** Starts or resumes playback; a finished track starts again from 0. Ignored with no track. */
    void play();

    /** Moves to millis (clamped to the track), keeping the state. Ignored with no track. */
    void seek(long millis);

    /** Duration and elapsed position; 0 and 0 with no track. */
    void getPositionInfo(ServiceActionCallback<PositionInfo> callback);
}
