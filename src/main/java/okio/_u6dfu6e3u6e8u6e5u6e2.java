package okio;

import android.app.Dialog;
import android.view.ViewPropertyAnimator;
import android.view.Window;

/**
 * State keys, a guard and dialog/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class _u6dfu6e3u6e8u6e5u6e2 {
    /**
     * Read by the listeners to pick their next state. With -231 every listener reaches its exit.
     */
    public static int _۠۟ۦۧ = -231;

    // Guard value derived from _۠۟ۦۧ; positive with the default value.
    public static int _۟ۢۧ۠۟() { return ~_۠۟ۦۧ; }

    /**
     * Throws NullPointerException on null.
     */
    public static int _۟ۢۥۥ۟(String key) { return key.hashCode(); }

    // A null dialog gives a null window.
    public static Window _ۤ۠ۢۤ(Object dialog) { return dialog != null ? ((Dialog) dialog).getWindow() : null; }

    public static ViewPropertyAnimator _ۧۧ۠۟(Object animator, float alpha) {
        return ((ViewPropertyAnimator) animator).alpha(alpha);
    }
}
