/*
 * Shows and schedules a Toast through helper classes, each method driven by a loop that dispatches
 * on an int label until a returning case is reached. Labels come from string-keyed lookups and
 * from arithmetic on static ints in ViewHelper, ViewHelper2, StringDecoder, UiUtils and
 * FlowStepper, which these methods also overwrite, so the path one call takes depends on what
 * earlier calls left there. showToast builds the toast, sizes it through computeSize and
 * computePixels, and passes that size to ViewHelper2.applyToast; scheduleToast posts a
 * ToastHelperCallback on a Handler built from UiUtils.mainLooper().
 */
package okio;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Apart from the helper calls used for dispatch, the constructor's visible effect is printing
     * a Float parsed from UiUtils.decodeText; Float.valueOf throws NumberFormatException if that
     * text is not numeric.
     */
    public ToastHelper() {
        Float f = null;
        int label = ViewHelper2.lookupState("\u06e3\u06e2\u06e5");
        // A label with no case hits default and loops again unchanged, so an unmatched label spins
        // forever; every dispatch loop in this class behaves the same way.
        while (true) {
            switch (label) {
                case 1746849:
                    return;
                case 1747903:
                    System.out.println(f);
                    label = ViewHelper2.poll() <= 0 ? UiUtils.jumpTo("\u06e1\u06e7\u06e2")
                            : ViewHelper2.lookupState("\u06df\u06e4\u06e6");
                    continue;
                case 1748860:
                    label = FlowStepper.baseValue + ViewHelper.tally ^ 0xffe54aea;
                    continue;
                case 1750630:
                    if (UiUtils.probe() >= 0) {
                        label = ViewHelper.stateOf("\u06e7\u06e8\u06e0");
                        continue;
                    }
                    break;
                case 1754655:
                    f = Float.valueOf(UiUtils.decodeText("nghPDx7NxdNpo9LYqJzBkZl"));
                    if (UiUtils.probe() >= 0) {
                        ViewHelper2.poll();
                        label = ViewHelper.stateOf("\u06e7\u06e8\u06e0");
                        continue;
                    }
                    label = StringDecoder.slot / ViewHelper2.counter ^ 0x1aabbf;
                    continue;
                case 1754659:
                    break;
                default:
                    continue;
            }
            // Reached by the breaks in cases 1750630 and 1754659: a non-positive
            // StringDecoder.check() selects a lookup, otherwise two static fields are XORed with a
            // constant.
            if (StringDecoder.check() <= 0) {
                ViewHelper2.poll();
                label = ViewHelper.stateOf("\u06e7\u06e2\u06e8");
                continue;
            }
            label = UiUtils.value ^ StringDecoder.slot ^ 0x1aa5c8;
        }
    }

    /**
     * Multiplies the helper-derived value for the context by f and truncates toward zero, e.g. 2.5
     * × 3 = 7.5 gives 7.
     */
    private static int computePixels(Context context, float f) {
        int label = ViewHelper.stateOf("\u06e3\u06df\u06e4");
        while (true) {
            switch (label) {
                case 1747680:
                    label = (ViewHelper.tally | UiUtils.value) ^ 0xffe549b7;
                    continue;
                case 1750536:
                    return (int) (UiUtils.scale(ViewHelper.measure(ViewHelper.dimenOf(context))) * f);
                default:
                    continue;
            }
        }
    }

    public static void showToast(Context context, String message) {
        int label = ViewHelper.stateOf("\u06df\u06e2\u06e6");
        Long b = null;
        Toast toast = null;
        int i = 0;
        while (true) {
            // Labelled blocks route the next label: break resetState goes to the stateOf lookup
            // after both blocks, break chooseKey goes straight to jumpTo with key already set, and
            // a plain switch break first picks key from UiUtils.value.
            resetState: {
                String key;
                chooseKey: {
                    switch (label) {
                        case 56512:
                            ViewHelper2.applyToast(toast, FlowStepper.baseValue ^ 0xfffffd42, 0, i);
                            if (ViewHelper.countDown() <= 0) {
                                ViewHelper.tally = 36;
                                break resetState;
                            }
                            // Subtraction binds before XOR and baseValue - baseValue is 0, so the
                            // label is 0 ^ 0x1ac982 = 1755522, the countDown check.
                            label = FlowStepper.baseValue - FlowStepper.baseValue ^ 0x1ac982;
                            continue;
                        case 1746787:
                            toast = UiUtils.makeText(context, message, 0);
                            if (UiUtils.value >= 0) {
                                ViewHelper2.poll();
                                label = UiUtils.jumpTo("\u06e6\u06e6");
                                continue;
                            }
                            label = 1752450 + UiUtils.value / ViewHelper.tally;
                            continue;
                        case 1746847:
                            // Long.decode accepts decimal, 0x/# hex and leading-0 octal, throwing
                            // NumberFormatException otherwise; b is read only by the print in case
                            // 1755367.
                            b = Long.decode(ViewHelper2.readText("sIeDyspNe1Ts5sg3Alyov4IoFw3"));
                            // % binds before ^, so this is counter ^ (slot % 1084), non-negative
                            // when both operands share a sign bit.
                            if ((ViewHelper2.counter ^ StringDecoder.slot % 1084) <= 0) {
                                StringDecoder.slot = 62;
                                label = ViewHelper2.lookupState("\u06df\u06e2\u06e6");
                                continue;
                            }
                            break resetState;
                        case 1746971:
                            break;
                        case 1751715:
                            return;
                        case 1752453:
                            i = computeSize(context, UiUtils.value ^ 0xfffffd7d);
                            // Java's remainder takes the dividend's sign, so this holds whenever
                            // slot is non-negative and the divisor is non-zero; slot then becomes
                            // 3, altering later label arithmetic.
                            if (StringDecoder.slot % (ViewHelper.tally * 6865) >= 0) {
                                StringDecoder.slot = 3;
                                label = UiUtils.jumpTo("\u06e4\u06e6\u06e5");
                                continue;
                            }
                            // counter / counter is 1 for any nonzero counter, giving 56512, the
                            // case that applies the toast.
                            label = 56511 + ViewHelper2.counter / ViewHelper2.counter;
                            continue;
                        case 1753445:
                            label = StringDecoder.slot % ViewHelper.tally + 1746854;
                            continue;
                        case 1755367:
                            System.out.println(b);
                            if (ViewHelper.countDown() > 0) {
                                key = "\u06e4\u06e6\u06e5";
                                break chooseKey;
                            }
                            label = FlowStepper.nextState("\u06df\u06e4\u06e4");
                            continue;
                        case 1755522:
                            if (ViewHelper.countDown() <= 0) {
                                label = FlowStepper.nextState("\u06df\u06e4\u06e4");
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    // value - value % 6150 rounds value toward zero to a multiple of 6150,
                    // non-zero once |value| reaches 6150: 7000 - 850 = 6150 sets counter to 11 and
                    // takes the first key, while 5000 - 5000 = 0 takes the second.
                    if (UiUtils.value - UiUtils.value % 6150 != 0) {
                        ViewHelper2.counter = 11;
                        key = "\u06e4\u06e5\u06e1";
                    } else {
                        key = "\u06e4\u06e6\u06e5";
                    }
                }
                label = UiUtils.jumpTo(key);
                continue;
            }
            label = ViewHelper.stateOf("\u06e8\u06e0\u06df");
        }
    }

    /**
     * Calls prepare(context) in case 1746816 and posts the callback in case 1751498; the third
     * schedule argument is StringDecoder.slot XOR a constant, so it varies with what earlier calls
     * stored in slot.
     */
    public static void scheduleToast(Context context) {
        int label = ViewHelper.stateOf("\u06df\u06e3\u06e4");
        while (true) {
            String key;
            switch (label) {
                case 1746816:
                    ViewHelper2.prepare(context);
                    // * binds before ^: the test is counter ^ (tally * -8049), non-negative when
                    // the two share a sign bit; both branches end in the nextState lookup after
                    // the switch.
                    if ((ViewHelper2.counter ^ ViewHelper.tally * -8049) >= 0) {
                        ViewHelper.tally = 59;
                        key = "\u06e3\u06e3\u06e3";
                        break;
                    }
                    key = "\u06e4\u06df\u06e5";
                    break;
                case 1748708:
                    if (FlowStepper.baseValue + (StringDecoder.slot - 4016) >= 0) {
                        ViewHelper.tally = 66;
                        label = UiUtils.jumpTo("\u06e0\u06e8\u06e6");
                        continue;
                    }
                    label = (ViewHelper2.counter | ViewHelper.tally) + 1746855;
                    continue;
                case 1750659:
                    return;
                case 1751498:
                    FlowStepper.schedule(new Handler(UiUtils.mainLooper()), new ToastHelperCallback(context),
                            StringDecoder.slot ^ 0xfffffb0a);
                    key = "\u06e3\u06e3\u06e3";
                    break;
                default:
                    continue;
            }
            label = FlowStepper.nextState(key);
        }
    }

    /**
     * Case 1751740 stores computePixels into pixels, case 1749633 copies pixels into result, and
     * case 1752521 returns result; case 1754383 resets result to 0, so 0 is returned unless the
     * copy runs after it. obj must be a Context or the cast throws ClassCastException.
     */
    public static int computeSize(Object obj, float f) {
        int label = FlowStepper.nextState("\u06e2\u06e1\u06e6");
        int pixels = 0;
        int result = 0;
        while (true) {
            String key;
            String nextKey;
            switch (label) {
                case 1747805:
                case 1750719:
                    // Non-zero when |baseValue| is at least |value % 8781|, e.g. baseValue 9000
                    // with value 100 gives 9000 / 100 = 90.
                    if (FlowStepper.baseValue / (UiUtils.value % 8781) != 0) {
                        ViewHelper2.poll();
                        label = FlowStepper.nextState("\u06df\u06e3\u06e0");
                        continue;
                    }
                    label = FlowStepper.baseValue - UiUtils.value + 1752341;
                    continue;
                case 1748645:
                    if (ViewHelper.tally >= 0) {
                        key = "\u06e0\u06e1\u06e8";
                        break;
                    }
                    label = UiUtils.jumpTo("\u06e2\u06e1\u06e6");
                    continue;
                case 1749633:
                    label = (ViewHelper.tally ^ StringDecoder.slot) + 1752058;
                    result = pixels;
                    continue;
                case 1749639:
                    if (FlowStepper.currentDelta() < 0) {
                        label = ViewHelper.tally - ViewHelper2.counter + 1751659;
                        continue;
                    }
                    // falls through
                case 1752672:
                    if (ViewHelper.tally < 0) {
                        // slot % slot is 0 for any nonzero slot, so the label becomes 1749672.
                        label = StringDecoder.slot % StringDecoder.slot + 1749672;
                        continue;
                    }
                    nextKey = "\u06e1\u06df\u06df";
                    label = UiUtils.jumpTo(nextKey);
                    continue;
                case 1749672:
                    // The remainder has counter's sign, so this holds when counter is
                    // non-negative; both branches use the same key, one through stateOf and the
                    // other through jumpTo.
                    if (ViewHelper2.counter % (ViewHelper2.counter + 7965) >= 0) {
                        label = ViewHelper.stateOf("\u06e7\u06df\u06e7");
                        continue;
                    }
                    nextKey = "\u06e7\u06df\u06e7";
                    label = UiUtils.jumpTo(nextKey);
                    continue;
                case 1751740:
                    pixels = computePixels((Context) obj, f);
                    label = 1749923 + (StringDecoder.slot | ViewHelper2.counter);
                    continue;
                case 1752462:
                    label = StringDecoder.slot + ViewHelper.tally + 1748334;
                    continue;
                case 1752521:
                    return result;
                case 1754383:
                    if (ViewHelper.tally >= 0) {
                        StringDecoder.slot = 88;
                        label = StringDecoder.decodeState("\u06e2\u06e1\u06e6");
                        result = 0;
                        continue;
                    }
                    key = "\u06e5\u06df\u06e8";
                    result = 0;
                    break;
                default:
                    continue;
            }
            label = UiUtils.jumpTo(key);
        }
    }
}
