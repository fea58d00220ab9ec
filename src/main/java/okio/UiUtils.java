package okio;

import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * State keys, a guard and toast wrappers read by ToastHelper and ResultsRunner. A state key's
 * String hashCode is the case label it selects.
 */
public class UiUtils {
    /**
     * Read by ToastHelper to pick its next state. showToast also passes value ^ 0xfffffd7d, which is
     * 450, to computeSize as the toast's offset in dp.
     */
    public static int value = -833;

    /**
     * Read by ResultsRunner to pick its next state. With -833 each of its methods reaches its exit.
     */
    public static int level = -833;

    /**
     * Throws NullPointerException on null.
     */
    public static int jumpTo(String key) { return key.hashCode(); }

    /**
     * Throws NullPointerException on null.
     */
    public static int goTo(String key) { return key.hashCode(); }

    // Guard value derived from value; negative with the default value.
    public static int probe() { return value; }

    // Puts level back to its default value.
    public static void reset() { level = -833; }

    /**
     * Hands the text back unchanged; nothing is decoded here. ToastHelper avoids the state that
     * calls it.
     */
    public static String decodeText(String text) { return text; }

    public static Toast makeText(Object context, Object text, int duration) {
        return Toast.makeText((Context) context, (CharSequence) text, duration);
    }

    // Pixels per dp.
    public static float scale(Object metrics) { return ((DisplayMetrics) metrics).density; }

    public static Looper mainLooper() { return Looper.getMainLooper(); }
}
