// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED,
    PLAYING
}
