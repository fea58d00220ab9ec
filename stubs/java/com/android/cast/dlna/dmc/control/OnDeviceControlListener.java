// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.TransportState;

/** Events of a connected renderer, called on the main thread. Nothing disconnects a device here. */
public interface OnDeviceControlListener {

    default void onConnected(Device<?, ?, ?> device) {
    }

    default void onDisconnected(Device<?, ?, ?> device) {
    }

    default void onAvTransportStateChanged(TransportState state) {
    }
}
