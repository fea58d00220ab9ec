package okio;

/**
 * State keys and a guard read by ResultsRunner. A state key's String hashCode is the case label it
 * selects.
 */
public class ConfigGateC {
    /**
     * Read by ResultsRunner to pick its next state. With -653 each of its methods reaches its exit.
     */
    public static int index = -653;

    /**
     * Throws NullPointerException on null.
     */
    public static int enter(String key) { return key.hashCode(); }

    // Guard value derived from index; negative with the default value.
    public static int peek() { return index; }
}
