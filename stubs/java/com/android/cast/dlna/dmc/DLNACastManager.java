// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (StandInRendererDevice) that keeps its own playback position.
package com.android.cast.dlna.dmc;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;
import com.android.cast.dlna.dmc.control.ServiceActionCallback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;

/**
 * Entry point for casting: connects to a renderer and hands back its {@link DeviceControl}.
 *
 * <pre>
 * val tv = StandInRendererDevice("Living room TV", 120)
 * deviceControl = DLNACastManager.connectDevice(tv, listener) // listener.onConnected(tv) follows
 * deviceControl.setAVTransportURI(url, title, callback)       // then play(), seek(ms), ...
 * </pre>
 */
public final class DLNACastManager {

    private static final List<Connection> CONNECTIONS = new ArrayList<>();

    private DLNACastManager() {
    }

    /**
     * Connects to {@code device} (which must be a {@link StandInRendererDevice}) and returns its
     * control at once. {@code listener} (may be null) then gets onConnected(device) posted to the
     * main thread, so a field assigned from this return value is already set when onConnected
     * runs; afterwards it receives the device's transport state changes.
     *
     * @throws IllegalArgumentException if {@code device} is not a StandInRendererDevice
     */
    public static DeviceControl connectDevice(Device<?, ?, ?> device,
            final OnDeviceControlListener listener) {
        if (!(device instanceof StandInRendererDevice)) {
            throw new IllegalArgumentException("Not a renderer this stand-in can reach: " + device);
        }
        final StandInRendererDevice renderer = (StandInRendererDevice) device;
        Connection connection = new Connection(renderer, listener);
        synchronized (CONNECTIONS) {
            CONNECTIONS.add(connection);
        }
        renderer.addListener(listener);
        if (listener != null) {
            renderer.postToMain(() -> listener.onConnected(renderer));
        }
        return connection;
    }

    /**
     * Disconnects every control connected to {@code device}: their listeners get
     * onDisconnected(device) on the main thread and stop receiving state changes, and their
     * commands fail from then on. Playback on the device itself is left as it is.
     */
    public static void disconnectDevice(Device<?, ?, ?> device) {
        List<Connection> removed = new ArrayList<>();
        synchronized (CONNECTIONS) {
            for (int i = CONNECTIONS.size() - 1; i >= 0; i--) {
                if (CONNECTIONS.get(i).mDevice == device) {
                    removed.add(0, CONNECTIONS.remove(i));
                }
            }
        }
        for (final Connection connection : removed) {
            connection.mConnected = false;
            connection.mDevice.removeListener(connection.mListener);
            final OnDeviceControlListener listener = connection.mListener;
            if (listener != null) {
                connection.mDevice.postToMain(() -> listener.onDisconnected(connection.mDevice));
            }
        }
    }

    /** One controller's link to a renderer. */
    private static final class Connection implements DeviceControl {

        final StandInRendererDevice mDevice;
        final OnDeviceControlListener mListener;
        volatile boolean mConnected = true;

        Connection(StandInRendererDevice device, OnDeviceControlListener listener) {
            mDevice = device;
            mListener = listener;
        }

        @Override
        public void setAVTransportURI(String uri, String title,
                ServiceActionCallback<Unit> callback) {
            run(() -> mDevice.load(uri), callback);
        }

        @Override
        public void play(ServiceActionCallback<Unit> callback) {
            run(mDevice::play, callback);
        }

        @Override
        public void pause(ServiceActionCallback<Unit> callback) {
            run(mDevice::pause, callback);
        }

        @Override
        public void stop(ServiceActionCallback<Unit> callback) {
            run(mDevice::stop, callback);
        }

        @Override
        public void seek(long millis, ServiceActionCallback<Unit> callback) {
            run(() -> mDevice.seek(millis), callback);
        }

        @Override
        public void getPositionInfo(final ServiceActionCallback<PositionInfo> callback) {
            if (!mConnected) {
                fail(callback);
                return;
            }
            final PositionInfo info = mDevice.positionInfo();
            if (callback != null) {
                mDevice.postToMain(() -> callback.onSuccess(info));
            }
        }

        /** Runs a command on the device (unless disconnected) and posts its outcome. */
        private void run(Supplier<String> command, final ServiceActionCallback<Unit> callback) {
            if (!mConnected) {
                fail(callback);
                return;
            }
            final String error = command.get();
            if (callback == null) {
                return;
            }
            if (error == null) {
                mDevice.postToMain(() -> callback.onSuccess(Unit.INSTANCE));
            } else {
                mDevice.postToMain(() -> callback.onFailure(error));
            }
        }

        private void fail(final ServiceActionCallback<?> callback) {
            if (callback != null) {
                mDevice.postToMain(() -> callback.onFailure("Device disconnected"));
            }
        }
    }
}
