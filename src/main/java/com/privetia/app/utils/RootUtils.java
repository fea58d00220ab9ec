package com.privetia.app.utils;

import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxxxxxxx.hidden.Hidden0;

public class RootUtils {
    private static final String[] strings = null;

    static {
        Loader.registerNativesForClass(3, RootUtils.class);
        Hidden0.special_clinit_3_00(RootUtils.class);
    }

    public static native boolean hasRootPrivilege();
}
