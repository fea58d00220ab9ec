// Stand-in for the DLNA casting library (com.android.cast.dlna.dmc, with the Cling UPnP types it
// exposes under org.fourthline.cling): no package registry reachable from this build serves it,
// so this small working replacement was written from the app's own calls only (not from the
// library's source). There is no network discovery: the "TV" is an in-process stand-in renderer
// (com.android.cast.dlna.dmc.StandInRendererDevice) that keeps its own playback position.
package org.fourthline.cling.model.meta;

/**
 * A casting target. The type parameters only mirror the shape the app's code uses
 * ({@code Device<*, *, *>}); they carry nothing in this stand-in.
 */
public class Device<DI, D, S> {

    private final String mFriendlyName;

    public Device(String friendlyName) {
        mFriendlyName = friendlyName;
    }

    /** The name shown to the user, as given to the constructor. */
    public String getFriendlyName() {
        return mFriendlyName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + mFriendlyName + ")";
    }
}
