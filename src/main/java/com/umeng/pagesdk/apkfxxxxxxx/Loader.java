/*
 * Loads the native library FxDcc when the class is initialized and declares the native
 * registerNativesForClass, which takes a class index and a Class.
 */
package com.umeng.pagesdk.apkfxxxxxxx;

public class Loader {
    
    static {
        System.loadLibrary("FxDcc");
    }

    public static native void registerNativesForClass(int cls_index, Class<?> clazz);
}
