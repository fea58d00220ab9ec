package okio;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

/**
 * State keys, a guard and window/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class WindowAnimation {
    /**
     * Read by the listeners to pick their next state. With -312 every listener reaches its exit.
     */
    public static int state = -312;

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    // Guard value derived from state; positive with the default value.
    public static int guard() { return ~state; }

    public static View getDecorView(Object window) { return ((Window) window).getDecorView(); }

    public static ViewPropertyAnimator translationY(Object animator, float translationY) {
        return ((ViewPropertyAnimator) animator).translationY(translationY);
    }
}
