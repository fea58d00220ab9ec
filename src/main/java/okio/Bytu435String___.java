package okio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

/**
 * Show listener for an AlertDialog. The dialog is held in val$dialog and read back only through
 * the static accessor below.
 */
class Bytu435String___ implements DialogInterface.OnShowListener {

    private AlertDialog val$dialog;

    /**
     * Each case sets the next state and loops. Only case 1749702 returns, and a state with no case
     * spins in default forever.
     */
    Bytu435String___(AlertDialog dialog) {
        // flattened control flow: each case picks the next state
        int state = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e6\u06e2\u06e1");
        Long decoded = null;
        for (; ; ) {
            switch (state) {
                case 1749702:
                    return;
                case 1749757:
                    // Long.decode throws NumberFormatException if the returned text is not a
                    // decimal, hex or octal number, and construction then fails.
                    decoded = Long.decode(_u6dfu6e1u6dfu6e8u6e3._۟ۦۢۥۦ("cKKCWqCXyhcAW05WASDnHDI"));
                    if (_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0) {
                        _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 75;
                    }
                    state = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e6\u06e0\u06df");
                    continue;
                case 1750566:
                    break;
                case 1752734:
                    if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() >= 0) {
                        if ((_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ | _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ ^ 0x1d7d) >= 0) {
                            _u6dfu6e3u6e8u6e5u6e2._۟ۢۧ۠۟();
                            state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e6\u06e2\u06e1");
                        } else {
                            state = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e2\u06e5\u06e0");
                        }
                        continue;
                    }
                    break;
                case 1753445:
                    // Prints whatever decoded holds, which is null if this state runs before the
                    // decode state.
                    System.out.println(decoded);
                    if ((_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ * -1754) >= 0) {
                        _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ = 67;
                        state = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e2\u06e5\u06e0");
                    } else {
                        state = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ - _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ 0x1ab272;
                    }
                    continue;
                case 1753509:
                    // This is the only assignment of val$dialog. If the loop returns without
                    // reaching this state, the field stays null.
                    val$dialog = dialog;
                    state = _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0x1abf52;
                    continue;
                case 1753510:
                    if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ | 0xfffff327) >= 0) {
                        state = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e2\u06e3\u06e3");
                    } else {
                        state = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e6\u06e2\u06e1");
                    }
                    continue;
                default:
                    continue;
            }
            // reached from case 1750566 and from case 1752734 when its first check fails
            if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ / 2971 >= 0) {
                _u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠();
                state = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e8\u06e2\u06e7");
            } else {
                state = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e2\u06e3\u06e7");
            }
        }
    }

    @Override
    public void onShow(DialogInterface di) {
        // window and view start null and are filled by later states, and view is taken from
        // window.
        int state = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e4\u06e8\u06e5");
        Window window = null;
        View view = null;
        for (; ; ) {
            switch (state) {
                case 56289:
                    _u6dfu6e2u6dfu6e1u6e1._۟ۤۢ۠ۢ(view, 0.0F);
                    state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06df\u06e8\u06e2");
                    continue;
                case 56322:
                    _u6dfu6e2u6dfu6e1u6e1._ۨۦۨۥ(_u6dfu6e2u6dfu6e1u6e1._ۧ۠ۧ(_u6dfu6e3u6e8u6e5u6e2._ۧۧ۠۟(_u6e1u6e3u6e0u6e6._ۡۨۧۡ(_u6dfu6e1u6e7u6e2u6e3._ۣ۟ۢۢ۠(view),
                            0.0F), 1.0F), _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0xfffffc5f));
                    state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e1\u06e0");
                    continue;
                case 56351:
                    return;
                case 56382:
                    // A null window skips the view steps and falls through to the next state.
                    if (window != null) {
                        state = (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ | _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ - 1077) >= 0
                                ? _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e2\u06e0")
                                : (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ | _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ) + 1753958;
                        continue;
                    }
                    // falls through
                case 1751497:
                    state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e1\u06e0");
                    continue;
                case 1746969:
                    _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠۠ۥ(view, _u6dfu6e2u6dfu6e1u6e1._۟۟ۦۣۨ(view));
                    state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e0\u06e2");
                    continue;
                case 1751777:
                    // The dialog is read through the static accessor, so val$dialog must already
                    // be set when the dialog is shown.
                    window = _u6dfu6e3u6e8u6e5u6e2._ۤ۠ۢۤ(ۦۧۢۥ(this));
                    if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ % (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ | 0xb19) < 0) {
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e0");
                    } else {
                        state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06df\u06e8\u06e2");
                    }
                    continue;
                case 1753445:
                    view = _u6e1u6e3u6e0u6e6._۟ۢۤۨۤ(window);
                    if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ | 0xfffff4b5) >= 0) {
                        state = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e1\u06e0");
                    } else {
                        state = 56356 + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ % _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ;
                    }
                    continue;
                case 1755402:
                    if (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ >= 0) {
                        _u6dfu6e3u6e8u6e5u6e2._۟ۢۧ۠۟();
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e6\u06e2");
                    } else {
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e4\u06e8\u06e5");
                    }
                    continue;
                // A state without a case repeats forever, since nothing changes it here.
                default:
                    continue;
            }
        }
    }

    /**
     * The argument is cast to Bytu435String___. Any other type throws ClassCastException and null
     * throws NullPointerException.
     */
    public static AlertDialog ۦۧۢۥ(Object fragmentDialog) {
        int state = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06df\u06e1\u06e4");
        AlertDialog dialog = null;
        AlertDialog result = null;
        for (; ; ) {
            switch (state) {
                case 56292:
                    if (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ * (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ * -7624) >= 0) {
                        _u6dfu6e1u6dfu6e8u6e3.ۦۤۨ();
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e0\u06e2");
                    } else {
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06df\u06e1\u06e4");
                    }
                    continue;
                case 56390:
                    result = dialog;
                    state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e5\u06e2\u06e4");
                    continue;
                case 1746754:
                    if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() >= 0) {
                        state = _u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0 ? _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e8")
                                : _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + 1753838;
                        continue;
                    }
                    // falls through
                case 1749857:
                    if ((_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ / 7808) >= 0) {
                        _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ = 63;
                        state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06df\u06e2\u06e7");
                    } else {
                        state = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e8\u06e0\u06e8");
                    }
                    continue;
                case 1748645:
                    state = _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ - _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ + 1751419;
                    // result is cleared in this state, so the value returned depends on whether
                    // state 56390 runs after it.
                    result = null;
                    continue;
                case 1749850:
                case 1750565:
                    if (_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0) {
                        _u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠();
                        state = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e1\u06e4\u06e7");
                    } else {
                        state = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e5\u06e2\u06e4");
                    }
                    continue;
                case 1750817:
                    if (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ >= 0) {
                        state = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e5\u06e2\u06e4");
                    } else {
                        state = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ - _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + 1750579;
                    }
                    continue;
                case 1752551:
                    // This is the only exit. It returns result as it stands, which may be null.
                    return result;
                case 1752707:
                    dialog = ((Bytu435String___) fragmentDialog).val$dialog;
                    if (_u6e1u6e3u6e0u6e6._ۣۦۦۦ() <= 0) {
                        _u6e1u6e3u6e0u6e6._ۣۦۦۦ();
                        state = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06df\u06e1\u06e4");
                    } else {
                        state = _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + 57535;
                    }
                    continue;
                case 1755376:
                    state = (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ | _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ / -3144) >= 0
                            ? _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06df\u06e3")
                            : _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ ^ 0xffe5533b;
                    continue;
                default:
                    continue;
            }
        }
    }
}
