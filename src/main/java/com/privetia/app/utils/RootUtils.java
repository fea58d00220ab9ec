/*
 * Decides whether the device looks rooted by testing a fixed list of locations for an su binary;
 * each file is only checked for existence, never opened or run.
 */
package com.privetia.app.utils;

import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0;

import java.io.File;

public class RootUtils {
    private static final String[] strings = null;

    /**
     * Where su is usually installed on a rooted device.
     */
    private static final String[] SU_PATHS = {
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/sbin/su",
        "/vendor/bin/su",
        "/su/bin/su",
        "/system/su",
        "/system/bin/.ext/su",
        "/system/bin/failsafe/su",
        "/system/sd/xbin/su",
        "/system/usr/we-need-root/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/cache/su",
        "/data/su"
    };

    static {
        Loader.registerNativesForClass(3, RootUtils.class);
        Hidden0.special_clinit_3_00(RootUtils.class);
    }

    /**
     * True when an su binary is found in a usual system path.
     */
    public static boolean hasRootPrivilege() {
        // Paths are tried in array order and the first one found returns true; a path that
        // File.exists reports as absent, such as one the app cannot see, is simply passed over.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
