/*
 * Static wrappers take Object arguments, cast them to Android, lifecycle and collection types, and
 * forward one call each: UI-thread posting, view visibility, dialog messages, view-model lookup,
 * map cache reads and list access. Each wrapper first checks a guard value built from a static
 * key, either activityKey here or ViewUtils.baseKey. With the keys as initialized every check
 * passes and the call goes through. Otherwise the wrapper returns null, false or 0, or does
 * nothing.
 */
package com.privetia.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class ActivityUtils {
    /**
     * Public and mutable, and read by activityGuard and ViewUtils.mainGuard, so reassigning it
     * changes which branch wrappers in all five classes take.
     */
    public static int activityKey = 274;

    public static void runOnUiThread(Object act, Object runnable) {
        // Posts only while activityGuard is negative, as it is with the default key; otherwise the
        // runnable is silently dropped.
        if (activityGuard() < 0) { ((Activity) act).runOnUiThread((Runnable) runnable); }
    }
    public static String hex(String enc) {
        String k = ""; String dx = "";
        for (int i2 = 0; i2 < 15; i2++) { k = k + Integer.toHexString(i2); dx = dx + ((int)(Math.random() * 10) ^ i2); }
        while (k.length() > 0) {}
        ByteArrayOutputStream b = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) b.write(k.indexOf(enc.charAt(i)) << 4 | k.indexOf(enc.charAt(i + 1)));
        byte[] data = b.toByteArray(); byte[] r = new byte[data.length];
        for (int j = 0; j < data.length; j++) r[j] = (byte)(data[j] ^ dx.charAt(j % dx.length()));
        String $s = new String(r);
        return $s;
    }
    public static void setViewVisibility(Object view, int vis) {
        if (activityGuard() < 0) ((View) view).setVisibility(vis);
    }
    // XOR-decodes length chars of t starting at offset.
    public static String s(short[] t, int offset, int length, int k) {
        char[] r = new char[length];
        for (int i = 0; i < length; i++) r[i] = (char) (t[offset + i] ^ k);
        return new String(r);
    }
    /**
     * mainGuard is 317 by default, so the real length is returned; a null cs throws
     * NullPointerException on the length call.
     */
    public static int charLength(Object cs) { return ViewUtils.mainGuard() >= 0 ? ((CharSequence) cs).length() : 0; }
    // Guard value derived from activityKey; negative with the default key.
    public static int activityGuard() { return 0xffffffd8 ^ activityKey; }
    public static AlertDialog.Builder setMessage(Object builder, Object msg) {
        // liveDataGuard is -459 by default, so the builder's own setMessage result is returned for
        // chaining.
        return HandlerUtils.liveDataGuard() <= 0 ? ((AlertDialog.Builder) builder).setMessage((CharSequence) msg) : null;
    }
    public static long currentTimeMillis() { return DialogWindowUtils.windowFlag() >= 0 ? System.currentTimeMillis() : 0L; }
    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) { return o.hashCode(); }
    public static Map findViewCache(Object activity) {
        // Reads the field directly, so the argument must be a SplashActivity2; any other type
        // throws ClassCastException.
        return DialogWindowUtils.windowFlag() >= 0 ? ((SplashActivity2) activity)._$_findViewCache : null;
    }
    public static ViewModel getViewModel(Object provider, Object modelClass) {
        // Needs mainGuard strictly positive; the default 317 qualifies.
        return ViewUtils.mainGuard() > 0 ? ((ViewModelProvider) provider).get((Class) modelClass) : null;
    }
    public static Object listGet(Object list, int index) {
        return HandlerUtils.liveDataGuard() <= 0 ? ((List) list).get(index) : null;
    }
}
