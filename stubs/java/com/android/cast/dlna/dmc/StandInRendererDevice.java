// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (StandInRendererDevice) that keeps its own playback position.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-process media renderer ("the TV"). Every track it is given lasts the duration passed to
 * the constructor. While PLAYING its position advances with {@link SystemClock#uptimeMillis()}
 * (so Robolectric's clock drives it); at the end of the track the position stays at the duration
 * and the state becomes STOPPED. State changes are reported to every connected listener on the
 * main thread. Construct it on a thread where the main looper exists (any thread in an app or a
 * Robolectric test).
 */
public class StandInRendererDevice extends Device<Object, StandInRendererDevice, Object> {

    private final long mTrackDurationMillis;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnDeviceControlListener> mListeners = new CopyOnWriteArrayList<>();
    private final Runnable mEndOfTrack = new Runnable() {
        @Override
        public void run() {
            synchronized (StandInRendererDevice.this) {
                checkEndOfTrack();
            }
        }
    };

    private String mUri;
    private TransportState mState = TransportState.STOPPED;
    /** Position when playback last started, was paused or seeked. */
    private long mBasePositionMillis;
    /** Uptime at which mBasePositionMillis was taken, while PLAYING. */
    private long mAnchorUptimeMillis;

    /**
     * @param friendlyName the device name
     * @param trackDurationSeconds how long every track played on it lasts; 0 (or less) means
     *     unknown: the position then never stops advancing and is reported with duration 0
     */
    public StandInRendererDevice(String friendlyName, long trackDurationSeconds) {
        super(friendlyName);
        mTrackDurationMillis = Math.max(0L, trackDurationSeconds) * 1000L;
    }

    public long getTrackDurationSeconds() {
        return mTrackDurationMillis / 1000L;
    }

    /** The URI of the loaded track, or null before one is loaded. */
    public synchronized String getCurrentUri() {
        return mUri;
    }

    public synchronized TransportState getTransportState() {
        checkEndOfTrack();
        return mState;
    }

    /** Current position in milliseconds, clamped to the track duration when that is known. */
    public synchronized long getElapsedMillis() {
        checkEndOfTrack();
        return currentPositionMillis();
    }

    // ---- commands from DLNACastManager's DeviceControl; each returns an error or null ----

    synchronized void addListener(OnDeviceControlListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    synchronized void removeListener(OnDeviceControlListener listener) {
        mListeners.remove(listener);
    }

    synchronized String load(String uri) {
        if (uri == null || uri.isEmpty()) {
            return "Invalid URI";
        }
        mMainHandler.removeCallbacks(mEndOfTrack);
        mUri = uri;
        mBasePositionMillis = 0L;
        setState(TransportState.STOPPED);
        return null;
    }

    synchronized String play() {
        if (mUri == null) {
            return "No media loaded";
        }
        checkEndOfTrack();
        if (mState == TransportState.PLAYING) {
            return null;
        }
        if (mTrackDurationMillis > 0 && mBasePositionMillis >= mTrackDurationMillis) {
            mBasePositionMillis = 0L;
        }
        mAnchorUptimeMillis = SystemClock.uptimeMillis();
        setState(TransportState.PLAYING);
        scheduleEndOfTrack();
        return null;
    }

    synchronized String pause() {
        if (mUri == null) {
            return "No media loaded";
        }
        checkEndOfTrack();
        if (mState == TransportState.PLAYING) {
            mBasePositionMillis = currentPositionMillis();
            mMainHandler.removeCallbacks(mEndOfTrack);
            setState(TransportState.PAUSED_PLAYBACK);
        }
        return null;
    }

    synchronized String stop() {
        mMainHandler.removeCallbacks(mEndOfTrack);
        mBasePositionMillis = 0L;
        setState(TransportState.STOPPED);
        return null;
    }

    synchronized String seek(long millis) {
        if (mUri == null) {
            return "No media loaded";
        }
        checkEndOfTrack();
        long target = Math.max(0L, millis);
        if (mTrackDurationMillis > 0) {
            target = Math.min(target, mTrackDurationMillis);
        }
        mBasePositionMillis = target;
        mAnchorUptimeMillis = SystemClock.uptimeMillis();
        scheduleEndOfTrack();
        return null;
    }

    synchronized PositionInfo positionInfo() {
        if (mUri == null) {
            return new PositionInfo(0L, 0L);
        }
        checkEndOfTrack();
        return new PositionInfo(mTrackDurationMillis / 1000L, currentPositionMillis() / 1000L);
    }

    void postToMain(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    // ---- internals; callers hold the lock ----

    private long currentPositionMillis() {
        long position = mBasePositionMillis;
        if (mState == TransportState.PLAYING) {
            position += SystemClock.uptimeMillis() - mAnchorUptimeMillis;
        }
        if (mTrackDurationMillis > 0) {
            position = Math.min(position, mTrackDurationMillis);
        }
        return position;
    }

    private void checkEndOfTrack() {
        if (mState == TransportState.PLAYING && mTrackDurationMillis > 0
                && currentPositionMillis() >= mTrackDurationMillis) {
            mMainHandler.removeCallbacks(mEndOfTrack);
            mBasePositionMillis = mTrackDurationMillis;
            setState(TransportState.STOPPED);
        }
    }

    private void scheduleEndOfTrack() {
        mMainHandler.removeCallbacks(mEndOfTrack);
        if (mState == TransportState.PLAYING && mTrackDurationMillis > 0) {
            long remaining = mTrackDurationMillis - currentPositionMillis();
            mMainHandler.postDelayed(mEndOfTrack, Math.max(0L, remaining));
        }
    }

    private void setState(final TransportState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        for (final OnDeviceControlListener listener : mListeners) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAvTransportStateChanged(state);
                }
            });
        }
    }
}
