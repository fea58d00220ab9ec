package okio;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text the dialog click listener appends to its toast message.
 */
public class Bytu435String {
    /**
     * Set by access$1000011 from the clicked view; empty until then.
     */
    public static String HuLue = "";

    /**
     * Keeps the clicked view's text in HuLue when the view is a TextView (a Button is one). Other
     * views and null leave HuLue as it is.
     */
    static void access$1000011(View view) {
        if (view instanceof TextView) HuLue = String.valueOf(((TextView) view).getText());
    }
}
