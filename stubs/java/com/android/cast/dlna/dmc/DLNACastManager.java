// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;

import org.fourthline.cling.model.meta.Device;

import java.util.Collections;
import java.util.List;

public final class DLNACastManager {

    /** The one TV on this stand-in's network; every track on it lasts 30 seconds. */
    private static final StandInRendererDevice TV = new StandInRendererDevice("客厅电视", 30);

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

    /** The renderers that a search finds: here, the in-process TV. */
    public static List<Device<?, ?, ?>> search() {
        return Collections.singletonList(TV);
    }
}
