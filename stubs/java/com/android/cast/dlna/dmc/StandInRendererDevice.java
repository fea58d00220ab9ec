// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;
import com.android.cast.dlna.dmc.control.ServiceActionCallback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * An in-process renderer ("the TV") that is also its own DeviceControl. Every track lasts the
 * duration given to the constructor. While PLAYING the position advances with
 * {@link SystemClock#uptimeMillis()} (so Robolectric's clock drives it); at the end of the track it
 * stays at the duration and the state becomes STOPPED. State changes are posted to the connected
 * listeners on the main thread.
 */
public class StandInRendererDevice extends Device<Object, StandInRendererDevice, Object>
        implements DeviceControl {

    private final long mTrackDurationMillis;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnDeviceControlListener> mListeners = new ArrayList<>();
    private final Runnable mEndOfTrack = this::checkEndOfTrack;

    private String mUri;
    private TransportState mState = TransportState.STOPPED;
    /** Position when playback last started or was seeked. */
    private long mBasePositionMillis;
    /** Uptime at which mBasePositionMillis was taken. */
    private long mAnchorUptimeMillis;

    /** A trackDurationSeconds of 0 means unknown: the position then never stops advancing. */
    public StandInRendererDevice(String friendlyName, long trackDurationSeconds) {
        super(friendlyName);
        mTrackDurationMillis = Math.max(0L, trackDurationSeconds) * 1000L;
    }

    synchronized void connect(OnDeviceControlListener listener) {
        mListeners.add(listener);
        mMainHandler.post(() -> listener.onConnected(this));
    }

    @Override
    public synchronized void setAVTransportURI(String uri, String title,
            ServiceActionCallback<Unit> callback) {
        if (uri == null || uri.isEmpty()) {
            mMainHandler.post(() -> callback.onFailure("Invalid URI"));
            return;
        }
        mMainHandler.removeCallbacks(mEndOfTrack);
        mUri = uri;
        mBasePositionMillis = 0L;
        setState(TransportState.STOPPED);
        mMainHandler.post(() -> callback.onSuccess(Unit.INSTANCE));
    }

    @Override
    public synchronized void play() {
        checkEndOfTrack();
        if (mUri == null || mState == TransportState.PLAYING) {
            return;
        }
        if (mTrackDurationMillis > 0 && mBasePositionMillis >= mTrackDurationMillis) {
            mBasePositionMillis = 0L;
        }
        mAnchorUptimeMillis = SystemClock.uptimeMillis();
        setState(TransportState.PLAYING);
        scheduleEndOfTrack();
    }

    @Override
    public synchronized void seek(long millis) {
        if (mUri == null) {
            return;
        }
        checkEndOfTrack();
        mBasePositionMillis = clampToTrack(millis);
        mAnchorUptimeMillis = SystemClock.uptimeMillis();
        scheduleEndOfTrack();
    }

    @Override
    public synchronized void getPositionInfo(ServiceActionCallback<PositionInfo> callback) {
        checkEndOfTrack();
        PositionInfo info = mUri == null ? new PositionInfo(0L, 0L)
                : new PositionInfo(mTrackDurationMillis / 1000L, currentPositionMillis() / 1000L);
        mMainHandler.post(() -> callback.onSuccess(info));
    }

    private long clampToTrack(long millis) {
        long position = Math.max(0L, millis);
        return mTrackDurationMillis > 0 ? Math.min(position, mTrackDurationMillis) : position;
    }

    private long currentPositionMillis() {
        long position = mBasePositionMillis;
        if (mState == TransportState.PLAYING) {
            position += SystemClock.uptimeMillis() - mAnchorUptimeMillis;
        }
        return clampToTrack(position);
    }

    private synchronized void checkEndOfTrack() {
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
            mMainHandler.postDelayed(mEndOfTrack, mTrackDurationMillis - currentPositionMillis());
        }
    }

    private void setState(TransportState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        for (OnDeviceControlListener listener : mListeners) {
            mMainHandler.post(() -> listener.onAvTransportStateChanged(state));
        }
    }
}
