package okio;

import android.content.Context;
import android.widget.Toast;

/**
 * State keys, guards and toast wrappers read by ToastHelper and ResultsRunner. A state key's
 * String hashCode is the case label it selects.
 */
public class ViewHelper2 {
    /**
     * Read by ToastHelper to pick its next state. With -312 each of its methods reaches its exit.
     */
    public static int counter = -312;

    /**
     * Read by ResultsRunner to pick its next state. With -312 each of its methods reaches its exit.
     */
    public static int state = -312;

    /**
     * Throws NullPointerException on null.
     */
    public static int lookupState(String key) { return key.hashCode(); }

    /**
     * Throws NullPointerException on null.
     */
    public static int nextState(String key) { return key.hashCode(); }

    // Guard value derived from counter; positive with the default value.
    public static int poll() { return ~counter; }

    // Guard value derived from state; positive with the default value.
    public static int advance() { return ~state; }

    /**
     * Hands the text back unchanged; nothing is decoded here. ToastHelper avoids the state that
     * calls it.
     */
    public static String readText(String text) { return text; }

    // Places the toast with the given gravity and offsets in pixels, then shows it.
    public static void applyToast(Object toast, int gravity, int xOffset, int yOffset) {
        ((Toast) toast).setGravity(gravity, xOffset, yOffset);
        ((Toast) toast).show();
    }

    /**
     * The application context of context, which outlives the screen that schedules the toast.
     */
    public static Context prepare(Object context) { return ((Context) context).getApplicationContext(); }
}
