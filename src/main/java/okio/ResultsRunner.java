/*
 * ResultsRunner keeps a StringOwner and a String array, both set by the constructor, and run
 * checks the owner against the array's second element. The static outerOf and resultsOf read those
 * two fields back from an Object cast to ResultsRunner, and checkEquals casts its arguments and
 * delegates to StringOwner.matches. Each method is a loop over a switch on an int i, and each case
 * picks the next i. That value comes from calls on ConfigGateC, ViewHelper, ViewHelper2, UiUtils
 * and StringDecoder, or from arithmetic on their static fields. Several cases also write those
 * static fields, so the path through any method depends on shared global state left by earlier
 * calls.
 */
package okio;

// Every member runs as a flattened state machine: each case computes the next value of i.
class ResultsRunner implements Runnable {

    /**
     * Written by the constructor's case 1747741 and read back by outerOf's case 1749732.
     */
    private StringOwner owner;
    /**
     * Written by the constructor's case 1755367 and read by resultsOf's case 1751746; run indexes
     * it at [1], so it needs at least two elements there or an ArrayIndexOutOfBoundsException
     * follows.
     */
    private String[] results;

    /**
     * Only cases 1747741 and 1755367 store the parameters, so a field stays null if the state
     * sequence returns at case 1747711 before reaching its case.
     */
    ResultsRunner(StringOwner stringOwner, String[] resultArray) {
        int i = ConfigGateC.enter("\u06e0\u06e2\u06df");
        Float value = null;
        while (true) {
            String stateKey;
            switch (i) {
                case 1747711:
                    return;
                case 1747741:
                    owner = stringOwner;
                    // A nonnegative StringDecoder.counter takes the next state from
                    // ViewHelper2.nextState; a negative one computes it as (level - level) ^
                    // 0x1ac8e7, where the subtraction is evaluated before the XOR.
                    i = StringDecoder.counter >= 0 ? ViewHelper2.nextState("\u06e0\u06e2\u06df") : UiUtils.level - UiUtils.level ^ 0x1ac8e7;
                    continue;
                case 1748862:
                    // When ViewHelper.size() is positive there is no break, so control falls
                    // through into case 1754477's test.
                    if (ViewHelper.size() <= 0) {
                        if (StringDecoder.counter >= 0) {
                            ViewHelper2.state = 84;
                            i = ConfigGateC.enter("\u06e8\u06e0\u06df");
                            continue;
                        }
                        stateKey = "\u06e8\u06e6\u06e0";
                        break;
                    }
                case 1754477:
                    // The divisor is UiUtils.level % 1171, so a level that is a multiple of 1171,
                    // zero included, makes this line throw ArithmeticException.
                    if (UiUtils.level % (UiUtils.level % 1171) == 0) {
                        // For example, level ^ counter = 617 gives 617 + 1747094 = 1747711, the
                        // case that returns.
                        i = (UiUtils.level ^ StringDecoder.counter) + 1747094;
                        continue;
                    }
                    ViewHelper2.state = 45;
                    stateKey = "\u06e7\u06e2\u06e3";
                    break;
                case 1754437:
                    i = ViewHelper2.advance() <= 0 ? ViewHelper.jump("\u06e4\u06e7\u06e4") : UiUtils.goTo("\u06e0\u06e2\u06df");
                    continue;
                case 1755367:
                    results = resultArray;
                    if ((UiUtils.level | StringDecoder.counter - 1726) >= 0) {}
                    i = ViewHelper.jump("\u06e1\u06e7\u06e4");
                    continue;
                case 1755554:
                    // Float.valueOf throws NumberFormatException if the decoded text does not
                    // parse as a float.
                    value = Float.valueOf(StringDecoder.decode("LZef8nI4teQ9"));
                    if (ViewHelper2.advance() <= 0) {
                        ConfigGateC.peek();
                        i = UiUtils.goTo("\u06e7\u06e2\u06e8");
                        continue;
                    }
                    // The next state is the base 1754688 offset by level XOR mode, so the same
                    // case can lead to different states as those statics change.
                    i = 1754688 + (UiUtils.level ^ ViewHelper.mode);
                    continue;
                case 1755622:
                    // If case 1755554 has not run first, value is still null and println prints
                    // "null".
                    System.out.println(value);
                    // For example, state ^ counter = 30 gives 1747711 and ends the constructor.
                    i = (ViewHelper2.state ^ StringDecoder.counter) + 1747681;
                    continue;
                default:
                    continue;
            }
            // Only the cases that end in break reach this line, each having set stateKey first.
            i = UiUtils.goTo(stateKey);
        }
    }

    /**
     * The cast to Object selects the other overload; without it the call would bind to this method
     * and recurse.
     */
    static StringOwner outerOf(ResultsRunner resultsRunner) {
        return outerOf((Object) resultsRunner);
    }

    /**
     * Case 1749732 casts obj and copies its owner into found, case 1754475 moves found into
     * outcome, case 56325 sets outcome to null, and case 1754662 returns outcome. A null obj
     * reaching case 1749732 throws NullPointerException, and any other type throws
     * ClassCastException.
     */
    public static StringOwner outerOf(Object obj) {
        int i = StringDecoder.jumpTo("\u06e0\u06e0\u06e5");
        StringOwner found = null;
        StringOwner outcome = null;
        while (true) {
            // The labels give three exits from the switch: break toDefault jumps to
            // ViewHelper.jump at the loop's end, break toState goes to StringDecoder.jumpTo with
            // key, and a plain break runs the ViewHelper2.state test after the switch.
            toDefault: {
                String key;
                toState: {
                    String altKey;
                    String branchKey;
                    switch (i) {
                        case 56325:
                            outcome = null;
                            break toDefault;
                        case 56508:
                            if (ViewHelper.mode + StringDecoder.counter / 1901 >= 0) {
                                StringDecoder.counter = 56;
                                i = UiUtils.goTo("\u06e0\u06e0\u06e5");
                                continue;
                            }
                            branchKey = "\u06e8\u06df";
                            i = UiUtils.goTo(branchKey);
                            continue;
                        case 56567:
                        case 1751558:
                            // Division binds before XOR, so this tests index ^ (state / -2608).
                            if ((ConfigGateC.index ^ ViewHelper2.state / -2608) >= 0) {
                                branchKey = "\u06e2\u06e3\u06df";
                                i = UiUtils.goTo(branchKey);
                                continue;
                            }
                            // For any nonzero index, index / index is 1 and i becomes 1754662, the
                            // return case; an index of zero throws ArithmeticException.
                            i = ConfigGateC.index / ConfigGateC.index + 1754661;
                            continue;
                        case 1747685:
                            if (ConfigGateC.peek() <= 0) {
                                i = (UiUtils.level ^ ViewHelper.mode) + 1748798;
                                continue;
                            }
                            break;
                        case 1749732:
                            found = ((ResultsRunner) obj).owner;
                            if (ConfigGateC.index + ConfigGateC.index / 3263 >= 0) {
                                ViewHelper2.advance();
                                break toDefault;
                            }
                            i = ViewHelper2.nextState("\u06e7\u06e2\u06e6");
                            continue;
                        case 1750817:
                            break;
                        case 1752705:
                            if (ViewHelper2.state * (UiUtils.level + 7972) >= 0) {
                                i = UiUtils.goTo("\u06e7\u06e8\u06e7");
                                continue;
                            }
                            key = "\u06e0\u06e5";
                            break toState;
                        case 1752736:
                            if (ViewHelper2.state >= 0) {
                                altKey = "\u06e2\u06e2\u06e3";
                                i = StringDecoder.jumpTo(altKey);
                                continue;
                            }
                            // counter ^ counter is 0 for every value, so this always sets i to
                            // 1747685.
                            i = (StringDecoder.counter ^ StringDecoder.counter) + 1747685;
                            continue;
                        case 1754475:
                            if (ViewHelper2.state >= 0) {
                                ViewHelper2.advance();
                                outcome = found;
                                i = ViewHelper2.nextState("\u06e7\u06e2\u06e6");
                                continue;
                            }
                            // When |counter| < |level| the quotient is 0 and i becomes 1754662,
                            // the return case, with outcome already set to found.
                            i = StringDecoder.counter / UiUtils.level + 1754662;
                            outcome = found;
                            continue;
                        case 1754662:
                            return outcome;
                        default:
                            continue;
                    }
                    // Reached only from the plain breaks in cases 1747685 and 1750817.
                    if (ViewHelper2.state < 0) {
                        altKey = "\u06e5\u06e7\u06e3";
                        i = StringDecoder.jumpTo(altKey);
                        continue;
                    }
                    key = "\u06e0\u06df";
                }
                i = StringDecoder.jumpTo(key);
                continue;
            }
            i = ViewHelper.jump("\u06e6\u06e2");
        }
    }

    /**
     * Case 1752547 stores the result of StringOwner.matches in equal, case 1749636 copies it into
     * outcome, case 1746882 sets outcome to false, and case 1754410 returns outcome. The result is
     * therefore false unless the path passes 1752547 and then 1749636.
     */
    public static boolean checkEquals(Object obj, Object value) {
        int i = ViewHelper2.nextState("\u06e0\u06e4\u06e0");
        boolean equal = false;
        boolean outcome = false;
        while (true) {
            switch (i) {
                case 1746850:
                    break;
                case 1746882:
                    if (StringDecoder.remaining() <= 0) {
                        UiUtils.level = 80;
                        i = ViewHelper2.nextState("\u06e2\u06e1\u06e3");
                        outcome = false;
                        continue;
                    }
                    i = ViewHelper2.state % ConfigGateC.index + 1753913;
                    outcome = false;
                    continue;
                case 1747804:
                    if (ConfigGateC.peek() <= 0) {
                        // The divisor is mode * 8083, so a ViewHelper.mode of zero throws
                        // ArithmeticException here.
                        if (StringDecoder.counter / (ViewHelper.mode * 8083) != 0) {
                            ViewHelper.mode = 57;
                            i = StringDecoder.jumpTo("\u06e4\u06e2\u06e3");
                            continue;
                        }
                        i = ViewHelper.mode - StringDecoder.counter + 1752480;
                        continue;
                    }
                    break;
                case 1749636:
                    if (ViewHelper.mode >= 0) {
                        i = UiUtils.goTo("\u06e0\u06e4\u06e0");
                        outcome = equal;
                        continue;
                    }
                    i = ViewHelper2.nextState("\u06e7\u06e0\u06e3");
                    outcome = equal;
                    continue;
                case 1751589:
                case 1754596:
                    {
                        String key;
                        if (ViewHelper.mode + StringDecoder.counter * -3251 <= 0) {
                            UiUtils.level = 98;
                            key = "\u06df\u06e4\u06e0";
                        } else {
                            key = "\u06e7\u06e0\u06e3";
                        }
                        i = ViewHelper2.nextState(key);
                        continue;
                    }
                case 1752459:
                    if (ViewHelper2.advance() <= 0) {
                        StringDecoder.counter = 35;
                        i = ConfigGateC.enter("\u06e5\u06df\u06e5");
                        continue;
                    }
                    i = StringDecoder.jumpTo("\u06df\u06e5\u06e8");
                    continue;
                case 1752547:
                    // The casts throw ClassCastException unless obj is a StringOwner and value a
                    // String, or null.
                    equal = StringOwner.matches((StringOwner) obj, (String) value);
                    // Addition binds before XOR, so this computes 0xffe54ebf ^ (index + state).
                    i = 0xffe54ebf ^ ConfigGateC.index + ViewHelper2.state;
                    continue;
                case 1753511:
                    {
                        String key;
                        if (ViewHelper.mode >= 0) {
                            ConfigGateC.peek();
                            key = "\u06e6\u06e0\u06e1";
                        } else {
                            key = "\u06e0\u06e4\u06e0";
                        }
                        i = ViewHelper.jump(key);
                        continue;
                    }
                case 1753601:
                    if (UiUtils.level >= 0) {
                        UiUtils.reset();
                        i = UiUtils.goTo("\u06df\u06e4\u06e7");
                        continue;
                    }
                    i = StringDecoder.counter + UiUtils.level + 1755727;
                    continue;
                case 1754410:
                    return outcome;
                default:
                    continue;
            }
            // Cases 1746850 and 1747804 reach this line by break: a nonnegative peek() uses
            // ConfigGateC.enter, otherwise index | index, which equals index, is added to 1753112.
            i = ConfigGateC.peek() >= 0 ? ConfigGateC.enter("\u06e3\u06e2\u06e0")
                    : (ConfigGateC.index | ConfigGateC.index) + 1753112;
        }
    }

    /**
     * Case 1751746 copies the cast object's results into fieldValue, case 1752577 moves it into
     * outcome, case 1753666 sets outcome to null, and case 1748617 returns outcome. Callers can
     * therefore get null depending on the path.
     */
    public static String[] resultsOf(Object obj) {
        int i = ViewHelper2.nextState("\u06e6\u06e0\u06e8");
        String[] fieldValue = null;
        String[] outcome = null;
        while (true) {
            String key;
            switch (i) {
                case 1746692:
                case 1753513:
                    if ((ViewHelper.mode ^ ViewHelper2.state * -6818) >= 0) {
                        ConfigGateC.index = 71;
                        i = StringDecoder.jumpTo("\u06e2\u06e0\u06e2");
                        continue;
                    }
                    i = ViewHelper.mode * UiUtils.level + 1556194;
                    continue;
                case 1748617:
                    return outcome;
                case 1748710:
                    // The divisor is state - 2307, so a ViewHelper2.state of 2307 throws
                    // ArithmeticException.
                    if (ConfigGateC.index / (ViewHelper2.state - 2307) != 0) {
                        key = "\u06e1\u06e2\u06e7";
                        break;
                    }
                    i = UiUtils.goTo("\u06e6\u06e7\u06e3");
                    continue;
                case 1753454:
                    // When remaining() is not positive there is no break, so control falls through
                    // into case 1749574's test.
                    if (StringDecoder.remaining() > 0) {
                        if (ViewHelper2.state + ViewHelper.mode / 8214 >= 0) {
                            ViewHelper2.advance();
                            i = ConfigGateC.enter("\u06e6\u06e8\u06e0");
                            continue;
                        }
                        i = ViewHelper2.state * ViewHelper.mode ^ 0x1ba34a;
                        continue;
                    }
                case 1749574:
                    if (StringDecoder.counter - (ConfigGateC.index + 523) >= 0) {
                        StringDecoder.counter = 32;
                        i = ViewHelper.jump("\u06e0\u06e3\u06e5");
                        continue;
                    }
                    i = (StringDecoder.counter | UiUtils.level) + 1748967;
                    continue;
                case 1751746:
                    fieldValue = ((ResultsRunner) obj).results;
                    if (ViewHelper2.state + ConfigGateC.index % 3618 >= 0) {
                        i = ConfigGateC.enter("\u06e1\u06df\u06e7");
                        continue;
                    }
                    // Parenthesised, so the OR of level and counter is computed before the XOR
                    // with 0xffe540fe.
                    i = 0xffe540fe ^ (UiUtils.level | StringDecoder.counter);
                    continue;
                case 1752520:
                    key = "\u06df\u06df\u06e4";
                    break;
                case 1752577:
                    // A StringDecoder.counter of zero throws ArithmeticException here.
                    i = ViewHelper2.state % StringDecoder.counter + 1748631;
                    outcome = fieldValue;
                    continue;
                case 1753666:
                    i = (StringDecoder.counter ^ ViewHelper.mode) + 1752057;
                    outcome = null;
                    continue;
                case 1753694:
                    // The divisor has its sign bit set by 0xffffeb59, so it is negative and never
                    // zero whatever counter holds.
                    if (ViewHelper2.state / (StringDecoder.counter | 0xffffeb59) <= 0) {
                        ViewHelper.mode = 21;
                        i = ConfigGateC.enter("\u06e1\u06e0\u06e2");
                        continue;
                    }
                    i = ViewHelper2.state + ConfigGateC.index + 1754419;
                    continue;
                default:
                    continue;
            }
            i = ViewHelper.jump(key);
        }
    }

    /**
     * Case 1746970 does the work: it passes outerOf(this) and the second results entry to
     * checkEquals and discards the boolean result. If resultsOf returns null, the [1] index throws
     * NullPointerException.
     */
    @Override
    public void run() {
        int i = ConfigGateC.enter("\u06df\u06e8\u06e3");
        while (true) {
            switch (i) {
                case 1746970:
                    checkEquals(outerOf((Object) this), resultsOf(this)[1]);
                    // Addition happens inside the parentheses first, then the XOR with 0xffe53585
                    // yields the next state, so ending at 1755401 depends on the current mode and
                    // index.
                    i = (ViewHelper.mode + ConfigGateC.index) ^ 0xffe53585;
                    continue;
                case 1749702:
                    i = UiUtils.level * ConfigGateC.index ^ 0x12e4d7;
                    continue;
                case 1755401:
                    return;
                default:
                    continue;
            }
        }
    }

}
