package okio;

/**
 * Owner of a ResultsRunner; ResultsRunner.run compares the owner with the second result.
 */
public class StringOwner {

    /**
     * True when value equals the owner's string form. A null owner is read as "null".
     */
    static boolean matches(StringOwner owner, String value) {
        return String.valueOf(owner).equals(value);
    }
}
