/*
 * Keeps the downloaded update apk at a fixed place and hands it to the system installer.
 * getSDCardBasePath picks the app's external files directory when storage is mounted, else
 * internal storage, and getApkfilePath appends apk/update.apk; initApkDir and createApkFile
 * prepare that path before a download writes to it. installApk turns the file into a FileProvider
 * content URI for an ACTION_VIEW intent, and the four-argument overload only arms a button whose
 * click runs that same install. The space helpers report free bytes on the external or data
 * partition.
 */
package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jsj.library.util.LogUtil;
import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    private static final String TAG = "FileUtil";
    // The downloaded update lives in <base path>/apk/update.apk
    private static final String APK_DIR = "apk";
    private static final String APK_NAME = "update.apk";
    // The FileProvider of AndroidManifest.xml that hands the apk to the installer
    private static final String FILE_PROVIDER = "com.privetia.app.fileprovider";

    static {
        Loader.registerNativesForClass(4, FileUtil.class);
        Hidden0.special_clinit_4_100(FileUtil.class);
    }

    public static void initApkDir(Context context) {
        File dir = new File(getSDCardBasePath(context), APK_DIR);
        // An existing directory is kept; a failed mkdirs is only logged, so creating the apk file
        // later may fail too.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e(TAG, "cannot create " + dir);
        }
    }

    @SuppressWarnings("deprecation")
    public static long getExternalStorageSpace() {
        if (!checkSDCard()) {
            return 0;
        }
        return availableBytes(Environment.getExternalStorageDirectory());
    }

    public static long getInternalStorageSpace() {
        return availableBytes(Environment.getDataDirectory());
    }

    /**
     * Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
     * 4,096,000; StatFs throws IllegalArgumentException for a path it cannot stat, which is
     * reported as 0.
     */
    private static long availableBytes(File dir) {
        try {
            StatFs statFs = new StatFs(dir.getPath());
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    // Replaces any earlier file at this path with a new empty one
    public static void createApkFile(String apkname) {
        File file = new File(apkname);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // createNewFile leaves an existing file untouched, so the old apk is deleted first to give
        // the download an empty file.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.e(TAG, "cannot create " + apkname + ": " + e.getMessage());
        }
    }

    //获取存储路径
    public static String getSDCardBasePath(Context context) {
        File dir = null;
        if (checkSDCard()) {
            dir = context.getExternalFilesDir(null);
        }
        // Internal storage is the fallback when nothing is mounted or getExternalFilesDir gives
        // null, so a path is returned even without external storage.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getApkfilePath(Context context) {
        return getSDCardBasePath(context) + File.separator + APK_DIR + File.separator + APK_NAME;
    }

    public static void installApk(final Context context) {
        File apk = new File(getApkfilePath(context));
        if (!apk.exists()) {
            Toast.makeText(context, "安装包不存在，请重新下载", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because callers may pass the application context, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, apk);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or the apk lies outside the FileProvider's paths
            LogUtil.e(TAG, "cannot start the installer: " + e);
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Installs nothing itself: it enables the button and makes each later click run
     * installApk(context) through InstallClickListener.
     */
    public static void installApk(final Context context, TextView updateButton, Dialog dialog, String forceFlag) {
        updateButton.setEnabled(true);
        updateButton.setOnClickListener(new InstallClickListener(forceFlag, dialog, context));
    }

    static class InstallClickListener implements View.OnClickListener {
        final String forceFlag;

        final Dialog dialog;

        final Context context;

        InstallClickListener(String forceFlag, Dialog dialog, Context context) {
            this.forceFlag = forceFlag;
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // With forceFlag "1" the dialog stays open so a forced update cannot be left by
            // installing; any other value, null included, closes a showing dialog first.
            if (!"1".equals(this.forceFlag)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            FileUtil.installApk(this.context);
        }
    }
}
