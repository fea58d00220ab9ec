package okio;

import android.app.Dialog;
import android.view.ViewPropertyAnimator;
import android.view.Window;

/**
 * State keys, a guard and dialog/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class DialogWindow {
    /**
     * Read by the listeners to pick their next state. With -231 every listener reaches its exit.
     */
    public static int state = -231;

    // Guard value derived from state; positive with the default value.
    public static int guard() { return ~state; }

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    // A null dialog gives a null window.
    public static Window getWindow(Object dialog) { return dialog != null ? ((Dialog) dialog).getWindow() : null; }

    public static ViewPropertyAnimator alpha(Object animator, float alpha) {
        return ((ViewPropertyAnimator) animator).alpha(alpha);
    }
}
