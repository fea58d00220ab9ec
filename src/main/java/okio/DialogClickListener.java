package okio;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Click listener bound to a dialog and its context; each method runs as a flattened state machine. */
class DialogClickListener implements View.OnClickListener {

  /**
   * Single-element table returned by reference from messageTable; onClick passes it along with 0,
   * 1 and 2607.
   */
  private static final short[] MESSAGE_TABLE = {22493};

  // Assigned inside the state loop, so these cannot be final.
  private Context context;

  /**
   * Assigned inside the state loop for the same reason; read back only through dialogOf.
   */
  private AlertDialog dialog;

  /**
   * Stores both arguments and exits only through case 56451; which states run depends on static
   * fields of other classes at the time of the call.
   */
  DialogClickListener(AlertDialog dialog, Context context) {
    Long l = null;
    int i = ViewAnimation.stateOf("\u06e7\u06e2\u06e3");
    while (true) {
      String s;
      l2: {
        switch (i) {
          case 56451:
            return;
          case 1746787:
            this.context = context;
            i = DialogActions.stateOf("\u06e4\u06e6\u06e7");
            continue;
          case 1746850:
            break;
          case 1748795:
            // Long.valueOf throws NumberFormatException unless the returned string parses as a
            // decimal long, so this line can abort construction before a field is set.
            l = Long.valueOf(DialogActions.readText("2gcdCx61spdbXAe"));
            // These tests read mutable static fields shared with other classes, so the path taken
            // can differ between calls.
            if ((ListenerState.state ^ DialogWindow.state + 1781) >= 0) {
              ListenerState.guard();
              i = ListenerState.stateOf("\u06e4\u06e6\u06e7");
              continue;
            }
            i = DialogWindow.stateOf("\u06e7\u06e3\u06e4");
            continue;
          case 1751717:
            if (ListenerState.guard() <= 0) {
              if ((WindowAnimation.state | ListenerState.state % -4583) >= 0) {
                WindowAnimation.guard();
                i = ViewAnimation.stateOf("\u06e8\u06e0\u06e8");
                continue;
              }
              // Next state is the sum of two static fields plus 1749338; with both fields at 0 it
              // is 1749338.
              i = DialogWindow.state + WindowAnimation.state + 1749338;
              continue;
            }
            break;
          case 1754472:
            // The dialog is stored in a different state than the context, and a path can return
            // before both are set; the accessors then yield null for the unset one.
            this.dialog = dialog;
            if (ListenerState.guard() <= 0) {
              // Writing this shared static changes the branches taken later in this and other
              // methods, not only in this constructor.
              ViewAnimation.state = 96;
              i = DialogWindow.stateOf("\u06e7\u06e3\u06e4");
              continue;
            }
            s = "\u06df\u06e2\u06e6";
            break l2;
          case 1754504:
            System.out.println(l);
            i = DialogWindow.stateOf("\u06e4\u06e7");
            continue;
          case 1755376:
            i = ListenerState.state ^ ViewAnimation.state ^ 0x1ac701;
            continue;
          default:
            continue;
        }
        // Shared tail for the cases that break out of the switch; a negative field picks a
        // computed state, otherwise a fixed key is looked up.
        if (DialogActions.state < 0) {
          // % throws ArithmeticException when DialogWindow.state is 0.
          i = ViewAnimation.state % DialogWindow.state ^ 0xffff23f7;
          continue;
        }
        s = "\u06e3\u06e3\u06e1";
      }
      i = DialogActions.stateOf(s);
    }
  }

  /**
   * Static helper for onClick; o must be a View or null, since the cast at the call below throws
   * ClassCastException for any other type.
   */
  public static void storeClickedText(Object o) {
    Integer integer = null;
    int i = DialogWindow.stateOf("\u06e7\u06e3\u06e7");
    while (true) {
      String s;
      l2: {
        String s1;
        String s2;
        switch (i) {
          case 56293:
            break;
          case 56572:
            i = DialogWindow.stateOf(DialogActions.guard() >= 0
                ? "\u06e2\u06e4\u06e3" : "\u06e7\u06e8\u06e6");
            continue;
          case 1746755:
            i = ListenerState.state * (DialogWindow.state % 9912) <= 0
                ? ListenerState.stateOf("\u06e6\u06e2\u06e1")
                : WindowAnimation.stateOf("\u06e7\u06e3\u06e7");
            continue;
          case 1746758:
          case 1754437:
            // % throws ArithmeticException when ViewAnimation.state is 0; otherwise the next state
            // is 1751732 plus the remainder.
            i = DialogWindow.state % ViewAnimation.state + 1751732;
            continue;
          case 1746911:
            return;
          case 1750596:
            System.out.println(integer);
            if (ViewAnimation.guard() >= 0) {
              DialogActions.state = 19;
              i = DialogWindow.stateOf("\u06e4\u06e5\u06df");
              continue;
            }
            s2 = "\u06df\u06e6\u06e6";
            i = ViewAnimation.stateOf(s2);
            continue;
          case 1751499:
            // Integer.decode also accepts a sign and 0x, # or 0 prefixes, and throws
            // NumberFormatException on anything else, including an out-of-range value.
            integer = Integer.decode(ListenerState.readText("qFmLDFxdiwKoGjLFP037McyVRR8os"));
            if ((DialogActions.state ^ WindowAnimation.state % 1693) <= 0) {
              WindowAnimation.guard();
              s2 = "\u06df\u06e1\u06e5";
              i = ViewAnimation.stateOf(s2);
              continue;
            }
            s = "\u06e3\u06e1\u06e2";
            break l2;
          case 1751501:
            if (DialogActions.guard() >= 0) {
              s1 = "\u06e4\u06df\u06e6";
              i = DialogActions.stateOf(s1);
              continue;
            }
            break;
          case 1751678:
            // The only use of o in this method; null passes the cast unchanged.
            ClickedText.store((View) o);
            if (ViewAnimation.state % (ListenerState.state - 2202) >= 0) {
              DialogActions.state = 86;
              i = ListenerState.stateOf("\u06e3\u06e1\u06e2");
              continue;
            }
            i = (ListenerState.state ^ DialogActions.state) + 1750568;
            continue;
          case 1754507:
            if (ListenerState.guard() >= 0) {
              i = WindowAnimation.state % (DialogActions.state | 0x195a) >= 0
                  ? ListenerState.stateOf("\u06df\u06e6\u06e6")
                  : ViewAnimation.state ^ DialogActions.state ^ 0x1abbb2;
              continue;
            }
            i = DialogWindow.stateOf(DialogActions.guard() >= 0
                ? "\u06e2\u06e4\u06e3" : "\u06e7\u06e8\u06e6");
            continue;
          case 1754661:
            if (ViewAnimation.guard() >= 0) {
              DialogActions.state = 43;
              s1 = "\u06e7\u06e3\u06e7";
              i = DialogActions.stateOf(s1);
              continue;
            }
            i = DialogActions.state % ViewAnimation.state + 1755090;
            continue;
          default:
            continue;
        }
        if ((ListenerState.state ^ ListenerState.state % -4254) == 0) {
          i = WindowAnimation.state % DialogActions.state ^ 0xffe55917;
          continue;
        }
        ListenerState.guard();
        s = "\u06e5\u06e8\u06e0";
      }
      i = WindowAnimation.stateOf(s);
    }
  }

  /**
   * Returns ClickedText.text, or null when the path returns without copying it into s1.
   */
  public static String clickedText() {
    int i = ListenerState.stateOf("\u06e2\u06e2\u06e1");
    String s = null;
    String s1 = null;
    while (true) {
      switch (i) {
        case 56357:
          s = ClickedText.text;
          if (ViewAnimation.state >= 0) {
            i = ListenerState.stateOf("\u06e7\u06e1\u06e4");
            continue;
          }
          break;
        case 1747874:
          i = DialogActions.state >= 0 ? WindowAnimation.stateOf("\u06e3\u06e8\u06e5")
              : DialogActions.state + DialogActions.state ^ 0xffe54847;
          continue;
        case 1747935:
          i = ListenerState.state + (DialogActions.state | 0x2df) >= 0
              ? WindowAnimation.stateOf("\u06e3\u06e6\u06e8")
              : (DialogActions.state ^ ListenerState.state) + 1747774;
          continue;
        case 1748707:
          if ((WindowAnimation.state ^ (ListenerState.state | 0xffffe312)) <= 0) {
            DialogWindow.state = 6;
            i = ViewAnimation.stateOf("\u06e6\u06e5\u06e5");
            continue;
          }
          i = ViewAnimation.stateOf("\u06e2\u06e2\u06e8");
          continue;
        case 1749665:
          if (ListenerState.guard() > 0) {
            if (WindowAnimation.state >= 0) {
              ListenerState.guard();
              break;
            }
            i = ListenerState.state - WindowAnimation.state + 56343;
            continue;
          }
          i = ListenerState.state + (DialogActions.state | 0x2df) >= 0
              ? WindowAnimation.stateOf("\u06e3\u06e6\u06e8")
              : (DialogActions.state ^ ListenerState.state) + 1747774;
          continue;
        case 1749672:
          if (ViewAnimation.guard() >= 0) {
            WindowAnimation.state = 25;
            i = DialogWindow.stateOf("\u06e0\u06e8\u06e7");
            // Clears the result on both branches, so only a later pass through case 1753446 puts
            // the field value back.
            s1 = null;
            continue;
          }
          s1 = null;
          i = ListenerState.stateOf("\u06e7\u06e1\u06e4");
          continue;
        case 1750721:
        case 1753606:
          i = DialogActions.state >= 0 ? ListenerState.stateOf("\u06e4\u06e8\u06e5")
              : DialogWindow.state % WindowAnimation.state + 1753714;
          continue;
        case 1753446:
          if ((DialogWindow.state ^ ListenerState.state * 1086) <= 0) {
            // s1 is the value returned by case 1753483.
            s1 = s;
            i = ViewAnimation.stateOf("\u06e2\u06e2\u06e8");
            continue;
          }
          i = 1753996 + (ViewAnimation.state | DialogActions.state);
          s1 = s;
          continue;
        case 1753483:
          return s1;
        case 1754442:
          i = WindowAnimation.stateOf("\u06e3\u06e5\u06e3");
          continue;
        default:
          continue;
      }
      i = DialogWindow.stateOf("\u06e6\u06e0\u06e0");
    }
  }

  /**
   * Reads the context field from o; o must be a DialogClickListener, as the cast throws
   * ClassCastException otherwise and a null o throws NullPointerException.
   */
  public static Context contextOf(Object o) {
    int i = ViewAnimation.stateOf("\u06e0\u06e4\u06e3");
    Context context1 = null;
    Context context2 = null;
    while (true) {
      String s;
      String s1;
      switch (i) {
        case 1746813:
          i = (DialogActions.state | DialogActions.state) ^ 0xffe54b55;
          // context2 is the value returned; it stays null unless this case runs after the field
          // was read.
          context2 = context1;
          continue;
        case 1746974:
        case 1753663:
          if (WindowAnimation.guard() <= 0) {
            s = "\u06e5\u06e4\u06e2";
            break;
          }
          i = DialogWindow.state % ListenerState.state + 1750797;
          continue;
        case 1747807:
          if (ListenerState.guard() > 0) {
            if (DialogActions.guard() >= 0) {
              s1 = "\u06e2\u06e7\u06e5";
              i = WindowAnimation.stateOf(s1);
              continue;
            }
            s1 = "\u06e7\u06e7\u06e2";
            i = WindowAnimation.stateOf(s1);
            continue;
          }
          i = WindowAnimation.state + ListenerState.state ^ 0xffe55205;
          continue;
        case 1748891:
          if (DialogActions.state >= 0) {
            DialogWindow.guard();
            i = WindowAnimation.stateOf("\u06e3\u06e0\u06e3");
            continue;
          }
          s1 = "\u06e2\u06e7\u06e5";
          i = WindowAnimation.stateOf(s1);
          continue;
        case 1749824:
          if (DialogWindow.state >= 0) {
            DialogWindow.state = 19;
            i = ListenerState.stateOf("\u06e8\u06e8\u06e8");
            // Clears the result, so a path through here after case 1746813 returns null.
            context2 = null;
            continue;
          }
          i = DialogActions.state % ViewAnimation.state + 1755283;
          context2 = null;
          continue;
        case 1750566:
          return context2;
        case 1754626:
          context1 = ((DialogClickListener) o).context;
          if (DialogActions.state * (DialogActions.state % -2190) <= 0) {
            i = WindowAnimation.stateOf("\u06e1\u06e8\u06e2");
            continue;
          }
          s = "\u06df\u06e3\u06e1";
          break;
        case 1754630:
          i = DialogActions.stateOf(ViewAnimation.state
              * (DialogActions.state / 5545) != 0 ? "\u06e8\u06e4\u06e2"
              : "\u06e6\u06e7\u06e0");
          continue;
        case 1755494:
          i = WindowAnimation.state + ListenerState.state ^ 0xffe55205;
          continue;
        case 1755624:
          if (WindowAnimation.state - (ListenerState.state + 4109) >= 0) {
            DialogActions.state = 50;
            i = ListenerState.stateOf("\u06e0\u06e8\u06e3");
            continue;
          }
          i = WindowAnimation.state * DialogActions.state ^ 0x19b087;
          continue;
        default:
          continue;
      }
      i = WindowAnimation.stateOf(s);
    }
  }

  /**
   * Reads the dialog field from o under the same rules as contextOf: o must be a non-null
   * DialogClickListener.
   */
  public static AlertDialog dialogOf(Object o) {
    int i = ViewAnimation.stateOf("\u06e2\u06e2\u06e4");
    AlertDialog dialog1 = null;
    AlertDialog dialog2 = null;
    while (true) {
      String s;
      String s1;
      String s2;
      switch (i) {
        case 1748892:
        case 1749791:
          if (WindowAnimation.guard() <= 0) {
            DialogActions.guard();
            s = "\u06e1\u06e4\u06df";
            break;
          }
          i = ListenerState.state * WindowAnimation.state ^ 0x1bdd16;
          continue;
        case 1749668:
          if (ViewAnimation.guard() <= 0) {
            if (DialogWindow.state + ViewAnimation.state * 8772 >= 0) {
              ViewAnimation.state = 4;
              s2 = "\u06e7\u06e1\u06e8";
              i = ViewAnimation.stateOf(s2);
              continue;
            }
            s1 = "\u06e3\u06e1\u06e2";
            i = DialogActions.stateOf(s1);
            continue;
          }
          i = (DialogActions.state | (DialogWindow.state | 0x254b)) >= 0
              ? ListenerState.stateOf("\u06e0\u06e5\u06e1")
              : WindowAnimation.state - DialogWindow.state ^ 0xffe54d53;
          continue;
        case 1749756:
          s1 = WindowAnimation.state % (ViewAnimation.state ^ 0xffffe394) >= 0
              ? "\u06e2\u06e5\u06df" : "\u06e7\u06e5\u06e4";
          i = DialogActions.stateOf(s1);
          continue;
        case 1750566:
          return dialog2;
        case 1750596:
          dialog1 = ((DialogClickListener) o).dialog;
          if ((WindowAnimation.state | ListenerState.state ^ 0xffffffd4) >= 0) {
            ViewAnimation.state = 19;
            i = DialogActions.stateOf("\u06e7\u06e5\u06e4");
            continue;
          }
          // Integer division throws ArithmeticException when ListenerState.state is 0.
          i = DialogActions.state / ListenerState.state ^ 0x1abe41;
          continue;
        case 1752553:
          i = (DialogActions.state | (DialogWindow.state | 0x254b)) >= 0
              ? ListenerState.stateOf("\u06e0\u06e5\u06e1")
              : WindowAnimation.state - DialogWindow.state ^ 0xffe54d53;
          continue;
        case 1752643:
          if (DialogWindow.state >= 0) {
            DialogWindow.state = 16;
            i = WindowAnimation.stateOf("\u06e2\u06e6\u06e3");
            // dialog2 is the value returned; case 1754566 sets it back to null.
            dialog2 = dialog1;
            continue;
          }
          s2 = "\u06e3\u06e0\u06e3";
          dialog2 = dialog1;
          i = ViewAnimation.stateOf(s2);
          continue;
        case 1754446:
          {
            String s3;
            if ((ListenerState.state ^ ListenerState.state / -7274) >= 0) {
              DialogActions.guard();
              s3 = "\u06e3\u06e0\u06e3";
            } else {
              s3 = "\u06e2\u06e6\u06e3";
            }
            i = ViewAnimation.stateOf(s3);
            continue;
          }
        case 1754566:
          s = "\u06e7\u06e1\u06e8";
          dialog2 = null;
          break;
        case 1754623:
          i = ListenerState.state - DialogActions.state + 1749313;
          continue;
        default:
          continue;
      }
      i = WindowAnimation.stateOf(s);
    }
  }

  /**
   * Returns the MESSAGE_TABLE array itself, not a copy, so a caller that writes into it changes
   * what every later call sees.
   */
  public static short[] messageTable() {
    int i = ViewAnimation.stateOf("\u06e2\u06e7\u06df");
    short[] ss = null;
    short[] ss1 = null;
    while (true) {
      String s;
      String s1;
      switch (i) {
        case 56480:
        case 1749640:
          s = "\u06df\u06e3\u06e3";
          break;
        case 1746690:
          s1 = "\u06e2\u06e1\u06e7";
          i = DialogWindow.stateOf(s1);
          continue;
        case 1746751:
          // Only this case reads MESSAGE_TABLE; ss1 gets it only when case 1748835 runs afterwards.
          ss = MESSAGE_TABLE;
          s1 = "\u06e1\u06e6\u06e8";
          i = DialogWindow.stateOf(s1);
          continue;
        case 1746815:
          return ss1;
        case 1746910:
          if (ViewAnimation.state + ListenerState.state % 8902 >= 0) {
            WindowAnimation.state = 19;
            i = WindowAnimation.stateOf("\u06e2\u06df\u06e0");
            ss1 = null;
            continue;
          }
          ss1 = null;
          i = WindowAnimation.stateOf("\u06df\u06df\u06e2");
          continue;
        case 1748835:
          s = "\u06df\u06e3\u06e3";
          ss1 = ss;
          break;
        case 1749571:
          if (DialogWindow.state >= 0) {
            ListenerState.guard();
            s = "\u06e3\u06df\u06df";
            break;
          }
          i = (ViewAnimation.state ^ ListenerState.state) + 1749201;
          continue;
        // When ListenerState.guard() is negative the outer if is skipped and control falls through
        // into case 1749825.
        case 1749818:
          if (ListenerState.guard() >= 0) {
            if (WindowAnimation.guard() <= 0) {
              ListenerState.state = 42;
              i = WindowAnimation.stateOf("\u06df\u06df\u06e2");
              continue;
            }
            i = (ViewAnimation.state ^ ListenerState.state) + 1746134;
            continue;
          }
        case 1749825:
          if (ViewAnimation.state >= 0) {
            ViewAnimation.state = 44;
            s1 = "\u06e6\u06e1\u06e1";
            i = DialogWindow.stateOf(s1);
            continue;
          }
          // Next state is the product of two static fields plus 1210435.
          i = ViewAnimation.state * DialogActions.state + 1210435;
          continue;
        case 1754384:
          if ((DialogWindow.state ^ ViewAnimation.state / 8919) >= 0) {
            DialogActions.guard();
            i = DialogActions.stateOf("\u06e1\u06e6\u06e8");
            continue;
          }
          i = DialogWindow.state + ListenerState.state + 1747439;
          continue;
        default:
          continue;
      }
      i = WindowAnimation.stateOf(s);
    }
  }

  /**
   * Each case does one step: passing the view to storeClickedText, passing the stored dialog to
   * DialogActions.dismiss, or building and passing the message; the order is set by the state
   * values, and case 1755370 ends the click.
   */
  @Override
  public void onClick(View view) {
    int i = WindowAnimation.stateOf("\u06e5\u06e4\u06df");
    while (true) {
      String s;
      String s1;
      switch (i) {
        case 1748613:
          // Builds a message from the decoded short data and the stored value, then shows it.
          DialogActions.showToast(contextOf(this),
              ViewAnimation.stringOf(ViewAnimation.append(ViewAnimation.append(new StringBuffer(),
                  ViewAnimation.tableText(messageTable(), 0, 1, 2607)), clickedText())));
          // Writes a shared static that later branches read.
          if (WindowAnimation.state >= 0) {
            ViewAnimation.state = 14;
          }
          i = DialogActions.stateOf("\u06e8\u06e0\u06e2");
          continue;
        case 1748678:
          if (ViewAnimation.guard() >= 0) {
            ViewAnimation.guard();
            s1 = "\u06e6\u06e8\u06df";
            break;
          }
          i = ListenerState.state % DialogActions.state ^ 0xffe540f6;
          continue;
        case 1752493:
          // Uses the dialog stored at construction; it is null if the constructor returned before
          // assigning it.
          DialogActions.dismiss(dialogOf(this));
          s = "\u06e1\u06df\u06e3";
          i = ListenerState.stateOf(s);
          continue;
        case 1752608:
          // Passes the clicked view on; the helper casts it to View.
          storeClickedText(view);
          if (ListenerState.state - (DialogWindow.state ^ 0x203b) <= 0) {
            DialogWindow.guard();
            s = "\u06e1\u06e1\u06e6";
            i = ListenerState.stateOf(s);
            continue;
          }
          s1 = "\u06e5\u06e0\u06e8";
          break;
        case 1755370:
          return;
        default:
          continue;
      }
      i = WindowAnimation.stateOf(s1);
    }
  }
}
