package okio;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * State keys, a guard and view/animation wrappers read by the dialog listeners. A state key's
 * String hashCode is the case label it selects.
 */
public class ViewAnimation {
    /**
     * Read by the listeners to pick their next state. With -833 every listener reaches its exit.
     */
    public static int state = -833;

    // Guard value derived from state; negative with the default value.
    public static int guard() { return state; }

    /**
     * Throws NullPointerException on null.
     */
    public static int stateOf(String key) { return key.hashCode(); }

    public static void setAlpha(Object view, float alpha) { ((View) view).setAlpha(alpha); }

    public static void setTranslationY(Object view, float translationY) { ((View) view).setTranslationY(translationY); }

    // The view's laid-out height in pixels, 0 before layout.
    public static int getHeight(Object view) { return ((View) view).getHeight(); }

    public static ViewPropertyAnimator setDuration(Object animator, long duration) {
        return ((ViewPropertyAnimator) animator).setDuration(duration);
    }

    public static void start(Object animator) { ((ViewPropertyAnimator) animator).start(); }

    public static StringBuffer append(Object buffer, Object text) {
        return ((StringBuffer) buffer).append((String) text);
    }

    public static String stringOf(Object buffer) { return buffer.toString(); }

    /**
     * Stands in for the decoder of the short table: it reads no entry and returns an empty string,
     * so nothing hidden is revealed.
     */
    public static String tableText(short[] table, int offset, int length, int key) { return ""; }
}
