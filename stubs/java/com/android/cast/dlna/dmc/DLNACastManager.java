// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.fourthline.cling.model.meta.Device;

public final class DLNACastManager {

    private DLNACastManager() {
    }

    /**
     * Connects to device (a StandInRendererDevice) and returns its control. listener.onConnected
     * is posted to the main thread, so the returned control is stored before it runs; the listener
     * then gets the device's state changes.
     */
    public static DeviceControl connectDevice(Device<?, ?, ?> device, OnDeviceControlListener listener) {
        StandInRendererDevice renderer = (StandInRendererDevice) device;
        renderer.connect(listener);
        return renderer;
    }
}
