package okio;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * State keys, guards and resource wrappers read by ToastHelper and ResultsRunner. A state key's
 * String hashCode is the case label it selects.
 */
public class ViewHelper {
    /**
     * Read by ToastHelper to pick its next state. With -231 each of its methods reaches its exit.
     */
    public static int tally = -231;

    /**
     * Read by ResultsRunner to pick its next state. With -231 each of its methods reaches its exit.
     */
    public static int mode = -231;

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    /**
     * Throws NullPointerException on null.
     */
    public static int jump(String key) { return key.hashCode(); }

    // Guard value derived from tally; positive with the default value.
    public static int countDown() { return ~tally; }

    // Guard value derived from mode; positive with the default value.
    public static int size() { return ~mode; }

    public static Resources dimenOf(Object context) { return ((Context) context).getResources(); }

    public static DisplayMetrics measure(Object resources) { return ((Resources) resources).getDisplayMetrics(); }
}
