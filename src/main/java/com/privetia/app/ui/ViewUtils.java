/*
 * Holds baseKey, which feeds DialogWindowUtils.windowFlag and HandlerUtils.liveDataGuard. It also
 * holds mainGuard, which reads ActivityUtils.activityKey. The other members are wrappers for
 * dialogs, inflation, click listeners, maps, handlers, LiveData, text and collection checks, and
 * Kotlin Result failures. Each wrapper runs only when its guard matches the default keys, so
 * reassigning baseKey or activityKey can flip wrappers in all five classes to their null, false or
 * 0 fallbacks.
 */
package com.privetia.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.Map;

import kotlin.Result;

public class ViewUtils {
    /**
     * Public and mutable; a change shifts windowFlag (870 by default) and liveDataGuard (-459 by
     * default) at the same time.
     */
    public static int baseKey = 366;

    // XOR-decodes length chars of t starting at offset.
    public static String s(short[] t, int offset, int length, int k) {
        char[] r = new char[length];
        for (int i = 0; i < length; i++) r[i] = (char) (t[offset + i] ^ k);
        return new String(r);
    }
    public static void showDialog(Object dialog) {
        if (mainGuard() >= 0) {
            ((Dialog) dialog).show();
        }
    }
    // Guard value derived from activityKey; positive with the default key.
    public static int mainGuard() {
        // Default trace: 274 ^ 47 = 0x13d, which is 317, so both the > 0 and the >= 0 checks pass.
        return ActivityUtils.activityKey ^ 47;
    }
    public static Context appContext(Object activity) {
        return DialogWindowUtils.windowFlag() > 0 ? ((Context) activity).getApplicationContext() : null;
    }
    public static View inflateView(Object activity, int layoutResId, Object parent) {
        // With a non-null parent, the inflated layout is attached to it, and the parent, not the
        // new view, is returned.
        return ActivityUtils.activityGuard() <= 0 ? View.inflate((Context) activity, layoutResId, (ViewGroup) parent) : null;
    }
    public static void setImageVisibility(Object img, int vis) {
        if (DialogWindowUtils.windowFlag() >= 0) ((ImageView) img).setVisibility(vis);
    }
    public static void setClick(Object view, Object listener) {
        // Replaces any listener set earlier on the view.
        if (mainGuard() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener);
    }
    public static String tag() { return DialogWindowUtils.windowFlag() >= 0 ? "\u06e3\u06df\u06e8" : null; }
    public static void dismissDialog(Object dialog) {
        if (HandlerUtils.liveDataGuard() < 0) ((Dialog) dialog).dismiss();
    }
    public static Throwable exceptionOrNull(Object result) {
        // Kotlin boxes a failed Result as Result.Failure holding the exception; any other value,
        // including a success value, yields null.
        return ActivityUtils.activityGuard() <= 0 ? (result instanceof Result.Failure ? ((Result.Failure) result).exception : null) : null;
    }
    public static String s(String enc) {
        int i = 0;
        String k = ""; String dx = "";
        for (int i2 = 0; i2 < 15; i2++) { k += Integer.toHexString(i2); dx += (int) (Math.random() * 10) ^ i2; }
        ByteArrayOutputStream b = new ByteArrayOutputStream(enc.length() / 2);
        while (enc.length() > 0) { b.write(k.indexOf(enc.charAt(-2)) << 4 | k.indexOf(enc.charAt(-1))); }
        byte[] data = b.toByteArray(); int n = data.length; int dl = dx.length();
        for (; i < n; i++) data[i] = (byte)(data[i] ^ dx.charAt(i % dl));
        return new String(data);
    }
    public static AlertDialog createDialog(Object builder) {
        // Needs mainGuard strictly positive; the default 317 qualifies.
        return mainGuard() > 0 ? ((AlertDialog.Builder) builder).create() : null;
    }
    public static Object mapPut(Object map, Object key, Object value) {
        // As Map.put does, it returns the previous value for the key, or null if there was none.
        return ActivityUtils.activityGuard() < 0 ? ((Map) map).put(key, value) : null;
    }
    public static void removeHandlerCallbacks(Object handler, Object callback) {
        // A null callback removes every pending callback and message on the handler.
        if (HandlerUtils.liveDataGuard() <= 0) ((Handler) handler).removeCallbacksAndMessages(callback);
    }
    /**
     * Time since boot, including deep sleep, that never goes backwards; 0 when the guard fails.
     */
    public static long elapsedRealtime() { return HandlerUtils.liveDataGuard() < 0 ? SystemClock.elapsedRealtime() : 0L; }
    public static int hashOf(Object obj) { return obj.hashCode(); }
    public static LayoutInflater layoutInflater(Object activity) {
        return mainGuard() > 0 ? ((Activity) activity).getLayoutInflater() : null;
    }
    /**
     * A null obj gives the string "null", not null.
     */
    public static String stringOf(Object obj) { return DialogWindowUtils.windowFlag() >= 0 ? String.valueOf(obj) : null; }
    /**
     * True for null or zero-length text while the guard passes.
     */
    public static boolean isEmptyText(Object text) { return ActivityUtils.activityGuard() < 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
    public static Looper mainLooper() { return DialogWindowUtils.windowFlag() > 0 ? Looper.getMainLooper() : null; }
    public static void observeData(Object liveData, Object owner, Object observer) {
        // The observer gets updates only while the owner is at least STARTED, and it is removed
        // when the owner is DESTROYED.
        if (HandlerUtils.liveDataGuard() < 0) ((LiveData) liveData).observe((LifecycleOwner) owner, (Observer) observer);
    }
    public static boolean isEmptyCollection(Object collection) {
        return DialogWindowUtils.windowFlag() > 0 ? ((Collection) collection).isEmpty() : false;
    }
    public static String throwableMessage(Object ex) {
        // The result may still be null when the throwable carries no message.
        return ActivityUtils.activityGuard() < 0 ? ((Throwable) ex).getMessage() : null;
    }
}
