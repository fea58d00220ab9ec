package okio;

/**
 * State keys and a guard read by the dialog listeners. A state key's String hashCode is the case
 * label it selects.
 */
public class ListenerState {
    /**
     * Read by the listeners to pick their next state. With -298 every listener reaches its exit.
     */
    public static int state = -298;

    /**
     * Hands the text back unchanged; nothing is decoded here. The listeners avoid the states that
     * call it.
     */
    public static String readText(String text) { return text; }

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    // Guard value derived from state; positive with the default value.
    public static int guard() { return ~state; }
}
