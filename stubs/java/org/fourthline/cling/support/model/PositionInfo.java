// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (com.android.cast.dlna.dmc.StandInRendererDevice) that keeps its own playback position.
package org.fourthline.cling.support.model;

/** A snapshot of the renderer's position in the current track, in whole seconds. */
public class PositionInfo {

    private final long mTrackDurationSeconds;
    private final long mTrackElapsedSeconds;

    public PositionInfo(long trackDurationSeconds, long trackElapsedSeconds) {
        mTrackDurationSeconds = trackDurationSeconds;
        mTrackElapsedSeconds = trackElapsedSeconds;
    }

    /** Length of the current track; 0 when unknown or when no track is loaded. */
    public long getTrackDurationSeconds() {
        return mTrackDurationSeconds;
    }

    /** Position in the current track (rounded down), never beyond a known duration. */
    public long getTrackElapsedSeconds() {
        return mTrackElapsedSeconds;
    }

    @Override
    public String toString() {
        return "PositionInfo(" + mTrackElapsedSeconds + "/" + mTrackDurationSeconds + "s)";
    }
}
