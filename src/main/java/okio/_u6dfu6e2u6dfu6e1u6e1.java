package okio;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * State keys, a guard and view/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class _u6dfu6e2u6dfu6e1u6e1 {
    /**
     * Read by the listeners to pick their next state. With -833 every listener reaches its exit.
     */
    public static int _ۣ۟۠ۧۡ = -833;

    // Guard value derived from _ۣ۟۠ۧۡ; negative with the default value.
    public static int _ۧ۠۠۠() { return _ۣ۟۠ۧۡ; }

    /**
     * Throws NullPointerException on null.
     */
    public static int _۟ۧۥ۟۟(String key) { return key.hashCode(); }

    public static void _۟ۤۢ۠ۢ(Object view, float alpha) { ((View) view).setAlpha(alpha); }

    public static void _ۣ۟۠۠ۥ(Object view, float translationY) { ((View) view).setTranslationY(translationY); }

    // The view's laid-out height in pixels, 0 before layout.
    public static int _۟۟ۦۣۨ(Object view) { return ((View) view).getHeight(); }

    public static ViewPropertyAnimator _ۧ۠ۧ(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static void _ۨۦۨۥ(Object animator) { ((ViewPropertyAnimator) animator).start(); }

    public static StringBuffer _۟ۦۣۢۡ(Object buffer, Object text) {
        return ((StringBuffer) buffer).append((String) text);
    }

    public static String _ۣ۟۟ۢ۟(Object buffer) { return buffer.toString(); }

    /**
     * Stands in for the decoder of the short table: it reads no entry and returns an empty string,
     * so nothing hidden is revealed.
     */
    public static String _ۨۥۡۤ(short[] table, int offset, int length, int key) { return ""; }
}
