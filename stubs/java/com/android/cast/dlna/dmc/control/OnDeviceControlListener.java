// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (com.android.cast.dlna.dmc.StandInRendererDevice) that keeps its own playback position.
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.TransportState;

/** Connection and playback-state events of a connected renderer; called on the main thread. */
public interface OnDeviceControlListener {

    default void onConnected(Device<?, ?, ?> device) {
    }

    default void onDisconnected(Device<?, ?, ?> device) {
    }

    /** Called each time the renderer's transport state actually changes. */
    default void onAvTransportStateChanged(TransportState state) {
    }
}
