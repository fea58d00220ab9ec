/*
 * Declares only static native methods, each taking a Class argument and returning nothing. Their
 * bodies come from native code bound at run time, and the class holds no state or Java logic of
 * its own.
 */
package com.umeng.pagesdk.apkfxconfig.hidden;

public class Hidden0 {
    public static native void special_clinit_0_20(Class caller);

    public static native void special_clinit_1_20(Class caller);

    public static native void special_clinit_2_20(Class caller);

    public static native void special_clinit_3_20(Class caller);

    public static native void special_clinit_4_100(Class caller);

    public static native void special_clinit_5_00(Class caller);

    public static native void special_clinit_6_20(Class caller);

    public static native void special_clinit_1_00(Class caller);

    public static native void special_clinit_3_00(Class caller);

    public static native void special_clinit_5_270(Class caller);

    public static native void special_clinit_6_80(Class caller);
}
