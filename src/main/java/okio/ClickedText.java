package okio;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text the dialog click listener appends to its toast message.
 */
public class ClickedText {
    /**
     * Set by store(View) from the clicked view; empty until then.
     */
    public static String text = "";

    /**
     * Keeps the clicked view's text in the field text when the view is a TextView (a Button is
     * one). Other views and null leave the field text as it is.
     */
    static void store(View view) {
        if (view instanceof TextView) text = String.valueOf(((TextView) view).getText());
    }
}
