// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc and the Cling types it exposes),
// written from the app's own calls (no registry here serves it). There is no network: the TV is
// the in-process StandInRendererDevice.
package org.fourthline.cling.model.meta;

/** A casting target; the type parameters only mirror the app's {@code Device<*, *, *>}. */
public class Device<DI, D, S> {

    private final String mFriendlyName;

    public Device(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }
}
