package okio;

import android.os.Handler;

/**
 * State keys, a guard and the delayed post read by ToastHelper. A state key's String hashCode is
 * the case label it selects.
 */
public class FlowStepper {
    /**
     * Read by ToastHelper to pick its next state. showToast also uses baseValue ^ 0xfffffd42, which
     * is 49 (Gravity.TOP | Gravity.CENTER_HORIZONTAL), as the toast's gravity.
     */
    public static int baseValue = -653;

    /**
     * Throws NullPointerException on null.
     */
    public static int nextState(String key) { return key.hashCode(); }

    // Guard value derived from baseValue; negative with the default value.
    public static int currentDelta() { return baseValue; }

    // Runs callback on the handler's thread after delayMillis.
    public static boolean schedule(Object handler, Object callback, int delayMillis) {
        return ((Handler) handler).postDelayed((Runnable) callback, delayMillis);
    }
}
