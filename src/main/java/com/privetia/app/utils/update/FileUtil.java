package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxxxxxxx.hidden.Hidden0;

public class FileUtil {

    static {
        Loader.registerNativesForClass(4, FileUtil.class);
        Hidden0.special_clinit_4_100(FileUtil.class);
    }

    public static native void initApkDir(Context context);

    public static native long getExternalStorageSpace();

    public static native long getInternalStorageSpace();

    public static native boolean checkSDCard();


    public static native void createApkFile(String apkname);

    //获取存储路径
    public static native String getSDCardBasePath(Context context);

    public static native String getApkfilePath(Context context);

    public static native void installFuction(final Context context);

    public static native void installFuction(final Context context, TextView updateButton, Dialog dialog, String forceFlag);

}
