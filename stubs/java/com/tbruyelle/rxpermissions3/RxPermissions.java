// Stand-in for the RxPermissions 3 library (com.tbruyelle.rxpermissions3): no package registry
// reachable from this build serves it, so this small working replacement was written from the
// app's own calls only (not from the library's source). It only checks permissions that are
// already granted: it never shows the system permission dialog, so a permission not yet granted
// is simply reported as refused.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

/** Reports, as an Rx stream, whether runtime permissions are held. */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        mActivity = activity;
    }

    /**
     * On subscription, emits a single {@code true} if every one of {@code permissions} is granted
     * (and at least one was given), else {@code false}, then completes. The check runs on the
     * subscribing thread at subscription time.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> allGranted(permissions));
    }

    private boolean allGranted(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            if (permission == null || ContextCompat.checkSelfPermission(mActivity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
