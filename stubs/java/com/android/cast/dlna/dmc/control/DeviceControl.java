// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (com.android.cast.dlna.dmc.StandInRendererDevice) that keeps its own playback position.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.support.model.PositionInfo;

import kotlin.Unit;

/**
 * Commands for one connected renderer (obtained from
 * {@code com.android.cast.dlna.dmc.DLNACastManager.connectDevice}). Every command is answered
 * asynchronously: the callback (which may be null) is posted to the main looper, never called
 * inline. Commands fail with onFailure once the device is disconnected.
 */
public interface DeviceControl {

    /**
     * Loads a track: the renderer goes to STOPPED at position 0. Fails for a null or empty uri.
     * {@code title} is informational.
     */
    void setAVTransportURI(String uri, String title, ServiceActionCallback<Unit> callback);

    /**
     * Starts or resumes playback (state PLAYING). Starting from a finished track restarts it from
     * 0. Fails when no track is loaded.
     */
    void play(ServiceActionCallback<Unit> callback);

    default void play() {
        play(null);
    }

    /** Pauses a playing track (state PAUSED_PLAYBACK); otherwise no change. Fails with no track. */
    void pause(ServiceActionCallback<Unit> callback);

    default void pause() {
        pause(null);
    }

    /** Stops playback and rewinds to 0 (state STOPPED). */
    void stop(ServiceActionCallback<Unit> callback);

    default void stop() {
        stop(null);
    }

    /**
     * Moves to {@code millis} (clamped to 0..track duration) without changing the state. Fails
     * when no track is loaded.
     */
    void seek(long millis, ServiceActionCallback<Unit> callback);

    default void seek(long millis) {
        seek(millis, null);
    }

    /** Reports the current duration and elapsed position (0 and 0 when no track is loaded). */
    void getPositionInfo(ServiceActionCallback<PositionInfo> callback);
}
