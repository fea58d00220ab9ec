package okio;

/**
 * State keys and guards read by ToastHelper and ResultsRunner, and a text pass-through. A state
 * key's String hashCode is the case label it selects.
 */
public class StringDecoder {
    /**
     * Read by ToastHelper to pick its next state. scheduleToast also uses slot ^ 0xfffffb0a, which
     * is 1500, as the delay in milliseconds.
     */
    public static int slot = -298;

    /**
     * Read by ResultsRunner to pick its next state. With -298 each of its methods reaches its exit.
     */
    public static int counter = -298;

    // Guard value derived from slot; positive with the default value.
    public static int check() { return ~slot; }

    // Guard value derived from counter; positive with the default value.
    public static int remaining() { return ~counter; }

    /**
     * Throws NullPointerException on null.
     */
    public static int decodeState(String key) { return key.hashCode(); }

    /**
     * Throws NullPointerException on null.
     */
    public static int jumpTo(String key) { return key.hashCode(); }

    /**
     * Hands the text back unchanged; nothing is decoded here. ResultsRunner avoids the state that
     * calls it.
     */
    public static String decode(String text) { return text; }
}
