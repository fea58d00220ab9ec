package okio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * State keys, a guard and view/dialog wrappers read by the dialog listeners. A state key's String
 * hashCode is the case label it selects.
 */
public class DialogActions {
    /**
     * Read by the listeners to pick their next state. The show listener also uses it for the
     * animation length: -653 ^ 0xfffffc5f = 300 milliseconds.
     */
    public static int state = -653;

    // Guard value derived from state; negative with the default value.
    public static int guard() { return state; }

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    /**
     * Hands the text back unchanged; nothing is decoded here. The click listener avoids the state
     * that calls it.
     */
    public static String readText(String text) { return text; }

    public static ViewPropertyAnimator animate(Object view) { return ((View) view).animate(); }

    // Shows message through ToastHelper.showToast.
    public static void showToast(Object context, Object message) {
        ToastHelper.showToast((Context) context, (String) message);
    }

    // A null dialog is skipped.
    public static void dismiss(Object dialog) {
        if (dialog != null) ((Dialog) dialog).dismiss();
    }
}
