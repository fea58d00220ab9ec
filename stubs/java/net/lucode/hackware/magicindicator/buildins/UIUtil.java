// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator): no
// package registry reachable from this build serves it, so this small working replacement was
// written from the app's own calls only (not from the library's source).
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion helper. */
public final class UIUtil {

    private UIUtil() {
    }

    /** Converts density-independent pixels to whole pixels, rounded to nearest. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
