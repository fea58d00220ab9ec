package okio;

/**
 * State keys and a guard read by the dialog listeners. A state key's String hashCode is the case
 * label it selects.
 */
public class _u6dfu6e1u6dfu6e8u6e3 {
    /**
     * Read by the listeners to pick their next state. With -298 every listener reaches its exit.
     */
    public static int _۟ۤۥ۟ۢ = -298;

    /**
     * Hands the text back unchanged; nothing is decoded here. The listeners avoid the states that
     * call it.
     */
    public static String _۟ۦۢۥۦ(String text) { return text; }

    /**
     * Throws NullPointerException on null.
     */
    public static int _ۢ۟۟ۧ(String key) { return key.hashCode(); }

    // Guard value derived from _۟ۤۥ۟ۢ; positive with the default value.
    public static int ۦۤۨ() { return ~_۟ۤۥ۟ۢ; }
}
