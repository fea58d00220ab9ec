// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package com.android.cast.dlna.dmc.control;

/** Outcome of one command sent to a renderer; called on the main thread. */
public interface ServiceActionCallback<T> {

    void onSuccess(T result);

    void onFailure(String msg);
}
