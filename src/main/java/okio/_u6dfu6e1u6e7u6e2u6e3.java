package okio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * State keys, a guard and view/dialog wrappers read by the dialog listeners. A state key's String
 * hashCode is the case label it selects.
 */
public class _u6dfu6e1u6e7u6e2u6e3 {
    /**
     * Read by the listeners to pick their next state. The show listener also uses it for the
     * animation length: -653 ^ 0xfffffc5f = 300 milliseconds.
     */
    public static int _۟۟ۨۡۤ = -653;

    // Guard value derived from _۟۟ۨۡۤ; negative with the default value.
    public static int _۟ۦۧۤۥ() { return _۟۟ۨۡۤ; }

    /**
     * Throws NullPointerException on null.
     */
    public static int _۟ۥۥۣ۟(String key) { return key.hashCode(); }

    /**
     * Hands the text back unchanged; nothing is decoded here. The click listener avoids the state
     * that calls it.
     */
    public static String _۟ۥۡ(String text) { return text; }

    public static ViewPropertyAnimator _ۣ۟ۢۢ۠(Object view) { return ((View) view).animate(); }

    // Shows message through ToastHelper.showToast.
    public static void _۠ۡۦۤ(Object context, Object message) {
        ToastHelper.showToast((Context) context, (String) message);
    }

    // A null dialog is skipped.
    public static void _۟ۥۢ۠ۦ(Object dialog) {
        if (dialog != null) ((Dialog) dialog).dismiss();
    }
}
