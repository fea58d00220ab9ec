// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (com.android.cast.dlna.dmc.StandInRendererDevice) that keeps its own playback position.
package com.android.cast.dlna.dmc.control;

/** Outcome of one action sent to a renderer; always called on the main thread. */
public interface ServiceActionCallback<T> {

    void onSuccess(T result);

    void onFailure(String msg);
}
