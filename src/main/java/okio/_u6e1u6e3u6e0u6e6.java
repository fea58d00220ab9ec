package okio;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

/**
 * State keys, a guard and window/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class _u6e1u6e3u6e0u6e6 {
    /**
     * Read by the listeners to pick their next state. With -312 every listener reaches its exit.
     */
    public static int ۦ۠ۦ۠ = -312;

    /**
     * Throws NullPointerException on null.
     */
    public static int _ۣ۟ۢۢۢ(String key) { return key.hashCode(); }

    // Guard value derived from ۦ۠ۦ۠; positive with the default value.
    public static int _ۣۦۦۦ() { return ~ۦ۠ۦ۠; }

    public static View _۟ۢۤۨۤ(Object window) { return ((Window) window).getDecorView(); }

    public static ViewPropertyAnimator _ۡۨۧۡ(Object animator, float translationY) {
        return ((ViewPropertyAnimator) animator).translationY(translationY);
    }
}
