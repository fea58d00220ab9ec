/*
 * Holds an AlertDialog and, when the dialog is shown, can run an entrance animation on its
 * window's decor view: alpha 0 and a downward offset equal to the view's height, then an animation
 * back to translationY 0 and alpha 1 that starts at once. The constructor, onShow and dialogOf
 * each loop over a switch. Each case works out the next label from a state key or from arithmetic
 * on the public static state fields of the helper classes, so which steps run depends on those
 * shared values. Several cases also write those fields, which changes later routing. onShow
 * reaches the dialog only through dialogOf, so the constructor's store must come first.
 */
package okio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

/**
 * Show listener for an AlertDialog. The dialog is held in the field dialog and read back only
 * through the static accessor below.
 */
class DialogShowListener implements DialogInterface.OnShowListener {

    private AlertDialog dialog;

    DialogShowListener(AlertDialog dialog) {
        // flattened control flow: each case picks the next state
        int state = WindowAnimation.stateOf("\u06e6\u06e2\u06e1");
        Long decoded = null;
        for (; ; ) {
            switch (state) {
                case 1749702:
                    return;
                case 1749757:
                    // The value is kept in decoded and used only by case 1753445, which prints it.
                    // If that case is reached before this one, it prints null.
                    decoded = Long.decode(ListenerState.readText("cKKCWqCXyhcAW05WASDnHDI"));
                    if (DialogActions.guard() >= 0) {
                        // ViewAnimation.state is shared static state, so this write changes the
                        // later checks here and in onShow and dialogOf that read it.
                        ViewAnimation.state = 75;
                    }
                    state = WindowAnimation.stateOf("\u06e6\u06e0\u06df");
                    continue;
                case 1750566:
                    break;
                case 1752734:
                    if (ViewAnimation.guard() >= 0) {
                        // Java binds ^ tighter than |, so this is ViewAnimation.state |
                        // (WindowAnimation.state ^ 0x1d7d). The constant has no sign bit, so the
                        // test holds exactly when both fields are zero or more.
                        if ((ViewAnimation.state | WindowAnimation.state ^ 0x1d7d) >= 0) {
                            DialogWindow.guard();
                            state = ViewAnimation.stateOf("\u06e6\u06e2\u06e1");
                        } else {
                            state = DialogActions.stateOf("\u06e2\u06e5\u06e0");
                        }
                        continue;
                    }
                    break;
                case 1753445:
                    System.out.println(decoded);
                    // Multiplication binds first. With ListenerState.state at -298 the product is
                    // 522692, which is positive, so the XOR is zero or more exactly when
                    // WindowAnimation.state is zero or more.
                    if ((WindowAnimation.state ^ ListenerState.state * -1754) >= 0) {
                        WindowAnimation.state = 67;
                        state = ListenerState.stateOf("\u06e2\u06e5\u06e0");
                    } else {
                        state = DialogActions.state - ViewAnimation.state ^ 0x1ab272;
                    }
                    continue;
                case 1753509:
                    // This is the only assignment of the field dialog. If the loop returns without
                    // reaching this state, the field stays null.
                    this.dialog = dialog;
                    state = ViewAnimation.state ^ DialogActions.state ^ 0x1abf52;
                    continue;
                case 1753510:
                    // 0xfffff327 is -3289, so the OR lies between -3289 and -1. With
                    // ListenerState.state at -298 it is -9, and the test holds only when
                    // WindowAnimation.state is 9 or more.
                    if (WindowAnimation.state + (ListenerState.state | 0xfffff327) >= 0) {
                        state = DialogActions.stateOf("\u06e2\u06e3\u06e3");
                    } else {
                        state = DialogActions.stateOf("\u06e6\u06e2\u06e1");
                    }
                    continue;
                default:
                    continue;
            }
            // reached from case 1750566 and from case 1752734 when its first check fails
            if (WindowAnimation.state + ListenerState.state / 2971 >= 0) {
                ViewAnimation.guard();
                state = WindowAnimation.stateOf("\u06e8\u06e2\u06e7");
            } else {
                state = ListenerState.stateOf("\u06e2\u06e3\u06e7");
            }
        }
    }

    /**
     * window and view start null and are filled by cases 1751777 and 1753445. The alpha, offset
     * and animation cases read view as it stands when they run.
     */
    @Override
    public void onShow(DialogInterface di) {
        int state = ListenerState.stateOf("\u06e4\u06e8\u06e5");
        Window window = null;
        View view = null;
        for (; ; ) {
            switch (state) {
                case 56289:
                    ViewAnimation.setAlpha(view, 0.0F);
                    state = DialogWindow.stateOf("\u06df\u06e8\u06e2");
                    continue;
                case 56322:
                    // The chain is built inside out: animate the view, target translationY 0 and
                    // alpha 1, set the duration, then start. The view slides up from the offset
                    // set in case 1746969 and fades in from the alpha set in case 56289. The
                    // duration is DialogActions.state XOR 0xfffffc5f, and that constant is -929.
                    ViewAnimation.start(ViewAnimation.setDuration(DialogWindow.alpha(WindowAnimation.translationY(DialogActions.animate(view),
                            0.0F), 1.0F), DialogActions.state ^ 0xfffffc5f));
                    state = ViewAnimation.stateOf("\u06e1\u06e0");
                    continue;
                case 56351:
                    return;
                case 56382:
                    // A null window, whether dialogOf or getWindow returned null, skips the two
                    // routes below and falls through to case 1751497.
                    if (window != null) {
                        state = (WindowAnimation.state | DialogActions.state - 1077) >= 0
                                ? WindowAnimation.stateOf("\u06e2\u06e0")
                                : (ViewAnimation.state | DialogActions.state) + 1753958;
                        continue;
                    }
                    // falls through
                case 1751497:
                    state = DialogWindow.stateOf("\u06e1\u06e0");
                    continue;
                case 1746969:
                    ViewAnimation.setTranslationY(view, ViewAnimation.getHeight(view));
                    state = DialogWindow.stateOf("\u06e0\u06e2");
                    continue;
                case 1751777:
                    // The dialog is read through the static accessor, so the field dialog must
                    // already be set when the dialog is shown.
                    window = DialogWindow.getWindow(dialogOf(this));
                    // 0xb19 has bits set, so the divisor is never zero and no ArithmeticException
                    // arises. Java's remainder takes the sign of WindowAnimation.state, so the
                    // test can only hold when that field is negative.
                    if (WindowAnimation.state % (ViewAnimation.state | 0xb19) < 0) {
                        state = ViewAnimation.stateOf("\u06e2\u06e0");
                    } else {
                        state = DialogWindow.stateOf("\u06df\u06e8\u06e2");
                    }
                    continue;
                case 1753445:
                    view = WindowAnimation.getDecorView(window);
                    if (WindowAnimation.state + (WindowAnimation.state | 0xfffff4b5) >= 0) {
                        state = ListenerState.stateOf("\u06e1\u06e0");
                    } else {
                        // With the default fields, -298 % -231 is -67, giving 56289, the case that
                        // sets the view's alpha to 0.
                        state = 56356 + ListenerState.state % DialogWindow.state;
                    }
                    continue;
                case 1755402:
                    if (ListenerState.state >= 0) {
                        DialogWindow.guard();
                        state = ViewAnimation.stateOf("\u06e2\u06e6\u06e2");
                    } else {
                        state = ViewAnimation.stateOf("\u06e4\u06e8\u06e5");
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The argument is cast to DialogShowListener. Any other type throws ClassCastException and null
     * throws NullPointerException.
     */
    public static AlertDialog dialogOf(Object fragmentDialog) {
        int state = WindowAnimation.stateOf("\u06df\u06e1\u06e4");
        AlertDialog dialog = null;
        AlertDialog result = null;
        for (; ; ) {
            switch (state) {
                case 56292:
                    // With DialogWindow.state at -231 the product is ViewAnimation.state times
                    // 1761144. This can wrap for large magnitudes, so its sign need not follow
                    // ViewAnimation.state.
                    if (DialogWindow.state * (ViewAnimation.state * -7624) >= 0) {
                        ListenerState.guard();
                        state = ViewAnimation.stateOf("\u06e0\u06e2");
                    } else {
                        state = ViewAnimation.stateOf("\u06df\u06e1\u06e4");
                    }
                    continue;
                case 56390:
                    result = dialog;
                    state = DialogWindow.stateOf("\u06e5\u06e2\u06e4");
                    continue;
                case 1746754:
                    // With the default field, ListenerState.guard() is ~(-298), which is 297, so
                    // the inner branch is taken.
                    if (ListenerState.guard() >= 0) {
                        state = DialogActions.guard() >= 0 ? ViewAnimation.stateOf("\u06e2\u06e8")
                                : ViewAnimation.state + ListenerState.state + 1753838;
                        continue;
                    }
                    // falls through
                case 1749857:
                    // Division binds first. With DialogWindow.state at -231 the quotient is 0 and
                    // the XOR is -231, so the else branch is taken.
                    if ((DialogWindow.state ^ DialogWindow.state / 7808) >= 0) {
                        // Shared write: DialogActions.state also sets the animation duration in
                        // onShow.
                        DialogActions.state = 63;
                        state = DialogWindow.stateOf("\u06df\u06e2\u06e7");
                    } else {
                        state = DialogActions.stateOf("\u06e8\u06e0\u06e8");
                    }
                    continue;
                case 1748645:
                    state = ViewAnimation.state - DialogWindow.state + 1751419;
                    // Clears result, so if this case runs after case 56390 the method returns
                    // null.
                    result = null;
                    continue;
                case 1749850:
                case 1750565:
                    if (DialogActions.guard() >= 0) {
                        ViewAnimation.guard();
                        state = DialogActions.stateOf("\u06e1\u06e4\u06e7");
                    } else {
                        state = ViewAnimation.stateOf("\u06e5\u06e2\u06e4");
                    }
                    continue;
                case 1750817:
                    if (ViewAnimation.state >= 0) {
                        state = DialogWindow.stateOf("\u06e5\u06e2\u06e4");
                    } else {
                        // With ListenerState.state at -298 this is WindowAnimation.state +
                        // 1750877.
                        state = WindowAnimation.state - ListenerState.state + 1750579;
                    }
                    continue;
                case 1752551:
                    return result;
                case 1752707:
                    // The cast runs on each pass through this case, so the documented exceptions
                    // arise here. The value becomes result only once case 56390 copies it.
                    dialog = ((DialogShowListener) fragmentDialog).dialog;
                    if (WindowAnimation.guard() <= 0) {
                        WindowAnimation.guard();
                        state = WindowAnimation.stateOf("\u06df\u06e1\u06e4");
                    } else {
                        state = ViewAnimation.state + WindowAnimation.state + 57535;
                    }
                    continue;
                case 1755376:
                    state = (ViewAnimation.state | ListenerState.state / -3144) >= 0
                            ? DialogActions.stateOf("\u06df\u06e3")
                            : ListenerState.state + WindowAnimation.state ^ 0xffe5533b;
                    continue;
                default:
                    continue;
            }
        }
    }
}
