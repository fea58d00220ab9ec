// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package org.fourthline.cling.support.model;

/** The renderer's position in the current track, in whole seconds. */
public class PositionInfo {

    private final long mTrackDurationSeconds;
    private final long mTrackElapsedSeconds;

    public PositionInfo(long trackDurationSeconds, long trackElapsedSeconds) {
        mTrackDurationSeconds = trackDurationSeconds;
        mTrackElapsedSeconds = trackElapsedSeconds;
    }

    /** 0 when unknown or when no track is loaded. */
    public long getTrackDurationSeconds() {
        return mTrackDurationSeconds;
    }

    public long getTrackElapsedSeconds() {
        return mTrackElapsedSeconds;
    }
}
