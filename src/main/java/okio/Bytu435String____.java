package okio;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Click listener bound to a dialog and its context; each method runs as a flattened state machine. */
class Bytu435String____ implements View.OnClickListener {

  /**
   * Single-element table returned by reference from _ۣۧۥۥ; onClick passes it along with 0, 1 and
   * 2607.
   */
  private static final short[] short_ = {22493};

  // Assigned inside the state loop, so these cannot be final.
  private Context val$context;

  /**
   * Assigned inside the state loop for the same reason; read back only through _ۧ۠ۤ.
   */
  private AlertDialog val$dialog;

  /**
   * Stores both arguments and exits only through case 56451; which states run depends on static
   * fields of other classes at the time of the call.
   */
  Bytu435String____(AlertDialog dialog, Context context) {
    Long l = null;
    int i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e7\u06e2\u06e3");
    while (true) {
      String s;
      l2: {
        switch (i) {
          case 56451:
            return;
          case 1746787:
            val$context = context;
            i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e4\u06e6\u06e7");
            continue;
          case 1746850:
            break;
          case 1748795:
            // Long.valueOf throws NumberFormatException unless the returned string parses as a
            // decimal long, so this line can abort construction before a field is set.
            l = Long.valueOf(_u6dfu6e1u6e7u6e2u6e3._۟ۥۡ("2gcdCx61spdbXAe"));
            // These tests read mutable static fields shared with other classes, so the path taken
            // can differ between calls.
            if ((_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ + 1781) >= 0) {
              _u6dfu6e1u6dfu6e8u6e3.ۦۤۨ();
              i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e4\u06e6\u06e7");
              continue;
            }
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e7\u06e3\u06e4");
            continue;
          case 1751717:
            if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() <= 0) {
              if ((_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ | _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ % -4583) >= 0) {
                _u6e1u6e3u6e0u6e6._ۣۦۦۦ();
                i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e8\u06e0\u06e8");
                continue;
              }
              // Next state is the sum of two static fields plus 1749338; with both fields at 0 it
              // is 1749338.
              i = _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ + _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + 1749338;
              continue;
            }
            break;
          case 1754472:
            // The dialog is stored in a different state than the context, and a path can return
            // before both are set; the accessors then yield null for the unset one.
            val$dialog = dialog;
            if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() <= 0) {
              // Writing this shared static changes the branches taken later in this and other
              // methods, not only in this constructor.
              _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 96;
              i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e7\u06e3\u06e4");
              continue;
            }
            s = "\u06df\u06e2\u06e6";
            break l2;
          case 1754504:
            System.out.println(l);
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e4\u06e7");
            continue;
          case 1755376:
            i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ 0x1ac701;
            continue;
          default:
            continue;
        }
        // Shared tail for the cases that break out of the switch; a negative field picks a
        // computed state, otherwise a fixed key is looked up.
        if (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ < 0) {
          // % throws ArithmeticException when _۠۟ۦۧ is 0.
          i = _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ % _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ 0xffff23f7;
          continue;
        }
        s = "\u06e3\u06e3\u06e1";
      }
      i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(s);
    }
  }

  /**
   * Static helper for onClick; o must be a View or null, since the cast at the call below throws
   * ClassCastException for any other type.
   */
  public static void _ۣۣ۟ۢۥ(Object o) {
    Integer integer = null;
    int i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e7\u06e3\u06e7");
    while (true) {
      String s;
      l2: {
        String s1;
        String s2;
        switch (i) {
          case 56293:
            break;
          case 56572:
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟(_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0
                ? "\u06e2\u06e4\u06e3" : "\u06e7\u06e8\u06e6");
            continue;
          case 1746755:
            i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ * (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ % 9912) <= 0
                ? _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e6\u06e2\u06e1")
                : _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e7\u06e3\u06e7");
            continue;
          case 1746758:
          case 1754437:
            // % throws ArithmeticException when _ۣ۟۠ۧۡ is 0; otherwise the next state is 1751732
            // plus the remainder.
            i = _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ % _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + 1751732;
            continue;
          case 1746911:
            return;
          case 1750596:
            System.out.println(integer);
            if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() >= 0) {
              _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ = 19;
              i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e4\u06e5\u06df");
              continue;
            }
            s2 = "\u06df\u06e6\u06e6";
            i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟(s2);
            continue;
          case 1751499:
            // Integer.decode also accepts a sign and 0x, # or 0 prefixes, and throws
            // NumberFormatException on anything else, including an out-of-range value.
            integer = Integer.decode(_u6dfu6e1u6dfu6e8u6e3._۟ۦۢۥۦ("qFmLDFxdiwKoGjLFP037McyVRR8os"));
            if ((_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ % 1693) <= 0) {
              _u6e1u6e3u6e0u6e6._ۣۦۦۦ();
              s2 = "\u06df\u06e1\u06e5";
              i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟(s2);
              continue;
            }
            s = "\u06e3\u06e1\u06e2";
            break l2;
          case 1751501:
            if (_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0) {
              s1 = "\u06e4\u06df\u06e6";
              i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(s1);
              continue;
            }
            break;
          case 1751678:
            // The only use of o in this method; null passes the cast unchanged.
            Bytu435String.access$1000011((View) o);
            if (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ % (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ - 2202) >= 0) {
              _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ = 86;
              i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e3\u06e1\u06e2");
              continue;
            }
            i = (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ) + 1750568;
            continue;
          case 1754507:
            if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() >= 0) {
              i = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ % (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | 0x195a) >= 0
                  ? _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06df\u06e6\u06e6")
                  : _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0x1abbb2;
              continue;
            }
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟(_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0
                ? "\u06e2\u06e4\u06e3" : "\u06e7\u06e8\u06e6");
            continue;
          case 1754661:
            if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() >= 0) {
              _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ = 43;
              s1 = "\u06e7\u06e3\u06e7";
              i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(s1);
              continue;
            }
            i = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ % _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + 1755090;
            continue;
          default:
            continue;
        }
        if ((_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ % -4254) == 0) {
          i = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ % _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0xffe55917;
          continue;
        }
        _u6dfu6e1u6dfu6e8u6e3.ۦۤۨ();
        s = "\u06e5\u06e8\u06e0";
      }
      i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s);
    }
  }

  /**
   * Returns Bytu435String.HuLue, or null when the path returns without copying it into s1.
   */
  public static String _۟ۥۢۧۨ() {
    int i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e2\u06e2\u06e1");
    String s = null;
    String s1 = null;
    while (true) {
      switch (i) {
        case 56357:
          s = Bytu435String.HuLue;
          if (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ >= 0) {
            i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e7\u06e1\u06e4");
            continue;
          }
          break;
        case 1747874:
          i = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ >= 0 ? _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e3\u06e8\u06e5")
              : _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ + _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0xffe54847;
          continue;
        case 1747935:
          i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | 0x2df) >= 0
              ? _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e3\u06e6\u06e8")
              : (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ) + 1747774;
          continue;
        case 1748707:
          if ((_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ ^ (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ | 0xffffe312)) <= 0) {
            _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ = 6;
            i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e6\u06e5\u06e5");
            continue;
          }
          i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e2\u06e8");
          continue;
        case 1749665:
          if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() > 0) {
            if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ >= 0) {
              _u6dfu6e1u6dfu6e8u6e3.ۦۤۨ();
              break;
            }
            i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ - _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + 56343;
            continue;
          }
          i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | 0x2df) >= 0
              ? _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e3\u06e6\u06e8")
              : (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ) + 1747774;
          continue;
        case 1749672:
          if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() >= 0) {
            _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ = 25;
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e0\u06e8\u06e7");
            // Clears the result on both branches, so only a later pass through case 1753446 puts
            // the field value back.
            s1 = null;
            continue;
          }
          s1 = null;
          i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e7\u06e1\u06e4");
          continue;
        case 1750721:
        case 1753606:
          i = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ >= 0 ? _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e4\u06e8\u06e5")
              : _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ % _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + 1753714;
          continue;
        case 1753446:
          if ((_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ * 1086) <= 0) {
            // s1 is the value returned by case 1753483.
            s1 = s;
            i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e2\u06e8");
            continue;
          }
          i = 1753996 + (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ | _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ);
          s1 = s;
          continue;
        case 1753483:
          return s1;
        case 1754442:
          i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e3\u06e5\u06e3");
          continue;
        default:
          continue;
      }
      i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟("\u06e6\u06e0\u06e0");
    }
  }

  /**
   * Reads val$context from o; o must be a Bytu435String____, as the cast throws ClassCastException
   * otherwise and a null o throws NullPointerException.
   */
  public static Context _۟ۥۥۢۤ(Object o) {
    int i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e0\u06e4\u06e3");
    Context context1 = null;
    Context context2 = null;
    while (true) {
      String s;
      String s1;
      switch (i) {
        case 1746813:
          i = (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ) ^ 0xffe54b55;
          // context2 is the value returned; it stays null unless this case runs after the field
          // was read.
          context2 = context1;
          continue;
        case 1746974:
        case 1753663:
          if (_u6e1u6e3u6e0u6e6._ۣۦۦۦ() <= 0) {
            s = "\u06e5\u06e4\u06e2";
            break;
          }
          i = _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ % _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + 1750797;
          continue;
        case 1747807:
          if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() > 0) {
            if (_u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ() >= 0) {
              s1 = "\u06e2\u06e7\u06e5";
              i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s1);
              continue;
            }
            s1 = "\u06e7\u06e7\u06e2";
            i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s1);
            continue;
          }
          i = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ 0xffe55205;
          continue;
        case 1748891:
          if (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ >= 0) {
            _u6dfu6e3u6e8u6e5u6e2._۟ۢۧ۠۟();
            i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e3\u06e0\u06e3");
            continue;
          }
          s1 = "\u06e2\u06e7\u06e5";
          i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s1);
          continue;
        case 1749824:
          if (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ >= 0) {
            _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ = 19;
            i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e8\u06e8\u06e8");
            // Clears the result, so a path through here after case 1746813 returns null.
            context2 = null;
            continue;
          }
          i = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ % _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + 1755283;
          context2 = null;
          continue;
        case 1750566:
          return context2;
        case 1754626:
          context1 = ((Bytu435String____) o).val$context;
          if (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ * (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ % -2190) <= 0) {
            i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e1\u06e8\u06e2");
            continue;
          }
          s = "\u06df\u06e3\u06e1";
          break;
        case 1754630:
          i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ
              * (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ / 5545) != 0 ? "\u06e8\u06e4\u06e2"
              : "\u06e6\u06e7\u06e0");
          continue;
        case 1755494:
          i = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ 0xffe55205;
          continue;
        case 1755624:
          if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ - (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + 4109) >= 0) {
            _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ = 50;
            i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e0\u06e8\u06e3");
            continue;
          }
          i = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ * _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0x19b087;
          continue;
        default:
          continue;
      }
      i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s);
    }
  }

  /**
   * Reads val$dialog from o under the same rules as _۟ۥۥۢۤ: o must be a non-null
   * Bytu435String____.
   */
  public static AlertDialog _ۧ۠ۤ(Object o) {
    int i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e2\u06e4");
    AlertDialog dialog1 = null;
    AlertDialog dialog2 = null;
    while (true) {
      String s;
      String s1;
      String s2;
      switch (i) {
        case 1748892:
        case 1749791:
          if (_u6e1u6e3u6e0u6e6._ۣۦۦۦ() <= 0) {
            _u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ();
            s = "\u06e1\u06e4\u06df";
            break;
          }
          i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ * _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ ^ 0x1bdd16;
          continue;
        case 1749668:
          if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() <= 0) {
            if (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ + _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ * 8772 >= 0) {
              _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 4;
              s2 = "\u06e7\u06e1\u06e8";
              i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟(s2);
              continue;
            }
            s1 = "\u06e3\u06e1\u06e2";
            i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(s1);
            continue;
          }
          i = (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ | 0x254b)) >= 0
              ? _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e0\u06e5\u06e1")
              : _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ - _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ 0xffe54d53;
          continue;
        case 1749756:
          s1 = _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ % (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ 0xffffe394) >= 0
              ? "\u06e2\u06e5\u06df" : "\u06e7\u06e5\u06e4";
          i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟(s1);
          continue;
        case 1750566:
          return dialog2;
        case 1750596:
          dialog1 = ((Bytu435String____) o).val$dialog;
          if ((_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ | _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ 0xffffffd4) >= 0) {
            _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 19;
            i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e7\u06e5\u06e4");
            continue;
          }
          // Integer division throws ArithmeticException when _۟ۤۥ۟ۢ is 0.
          i = _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ / _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ 0x1abe41;
          continue;
        case 1752553:
          i = (_u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ | (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ | 0x254b)) >= 0
              ? _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ("\u06e0\u06e5\u06e1")
              : _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ - _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ 0xffe54d53;
          continue;
        case 1752643:
          if (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ >= 0) {
            _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ = 16;
            i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e2\u06e6\u06e3");
            // dialog2 is the value returned; case 1754566 sets it back to null.
            dialog2 = dialog1;
            continue;
          }
          s2 = "\u06e3\u06e0\u06e3";
          dialog2 = dialog1;
          i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟(s2);
          continue;
        case 1754446:
          {
            String s3;
            if ((_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ / -7274) >= 0) {
              _u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ();
              s3 = "\u06e3\u06e0\u06e3";
            } else {
              s3 = "\u06e2\u06e6\u06e3";
            }
            i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟(s3);
            continue;
          }
        case 1754566:
          s = "\u06e7\u06e1\u06e8";
          dialog2 = null;
          break;
        case 1754623:
          i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ - _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ + 1749313;
          continue;
        default:
          continue;
      }
      i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s);
    }
  }

  /**
   * Returns the short_ array itself, not a copy, so a caller that writes into it changes what
   * every later call sees.
   */
  public static short[] _ۣۧۥۥ() {
    int i = _u6dfu6e2u6dfu6e1u6e1._۟ۧۥ۟۟("\u06e2\u06e7\u06df");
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
          i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟(s1);
          continue;
        case 1746751:
          // Only this case reads short_; ss1 gets it only when case 1748835 runs afterwards.
          ss = short_;
          s1 = "\u06e1\u06e6\u06e8";
          i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟(s1);
          continue;
        case 1746815:
          return ss1;
        case 1746910:
          if (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ % 8902 >= 0) {
            _u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ = 19;
            i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e2\u06df\u06e0");
            ss1 = null;
            continue;
          }
          ss1 = null;
          i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06df\u06df\u06e2");
          continue;
        case 1748835:
          s = "\u06df\u06e3\u06e3";
          ss1 = ss;
          break;
        case 1749571:
          if (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ >= 0) {
            _u6dfu6e1u6dfu6e8u6e3.ۦۤۨ();
            s = "\u06e3\u06df\u06df";
            break;
          }
          i = (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ) + 1749201;
          continue;
        // When ۦۤۨ() is negative the outer if is skipped and control falls through into case
        // 1749825.
        case 1749818:
          if (_u6dfu6e1u6dfu6e8u6e3.ۦۤۨ() >= 0) {
            if (_u6e1u6e3u6e0u6e6._ۣۦۦۦ() <= 0) {
              _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ = 42;
              i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06df\u06df\u06e2");
              continue;
            }
            i = (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ ^ _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ) + 1746134;
            continue;
          }
        case 1749825:
          if (_u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ >= 0) {
            _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 44;
            s1 = "\u06e6\u06e1\u06e1";
            i = _u6dfu6e3u6e8u6e5u6e2._۟ۢۥۥ۟(s1);
            continue;
          }
          // Next state is the product of two static fields plus 1210435.
          i = _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ * _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ + 1210435;
          continue;
        case 1754384:
          if ((_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ / 8919) >= 0) {
            _u6dfu6e1u6e7u6e2u6e3._۟ۦۧۤۥ();
            i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e1\u06e6\u06e8");
            continue;
          }
          i = _u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ + _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ + 1747439;
          continue;
        default:
          continue;
      }
      i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s);
    }
  }

  /**
   * Each case does one step: passing the view to _ۣۣ۟ۢۥ, passing the stored dialog to _۟ۥۢ۠ۦ, or
   * building and passing the message; the order is set by the state values, and case 1755370 ends
   * the click.
   */
  @Override
  public void onClick(View view) {
    int i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ("\u06e5\u06e4\u06df");
    while (true) {
      String s;
      String s1;
      switch (i) {
        case 1748613:
          // Builds a message from the decoded short data and the stored value, then shows it.
          _u6dfu6e1u6e7u6e2u6e3._۠ۡۦۤ(_۟ۥۥۢۤ(this),
              _u6dfu6e2u6dfu6e1u6e1._ۣ۟۟ۢ۟(_u6dfu6e2u6dfu6e1u6e1._۟ۦۣۢۡ(_u6dfu6e2u6dfu6e1u6e1._۟ۦۣۢۡ(new StringBuffer(),
                  _u6dfu6e2u6dfu6e1u6e1._ۨۥۡۤ(_ۣۧۥۥ(), 0, 1, 2607)), _۟ۥۢۧۨ())));
          // Writes a shared static that later branches read.
          if (_u6e1u6e3u6e0u6e6.ۦ۠ۦ۠ >= 0) {
            _u6dfu6e2u6dfu6e1u6e1._ۣ۟۠ۧۡ = 14;
          }
          i = _u6dfu6e1u6e7u6e2u6e3._۟ۥۥۣ۟("\u06e8\u06e0\u06e2");
          continue;
        case 1748678:
          if (_u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠() >= 0) {
            _u6dfu6e2u6dfu6e1u6e1._ۧ۠۠۠();
            s1 = "\u06e6\u06e8\u06df";
            break;
          }
          i = _u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ % _u6dfu6e1u6e7u6e2u6e3._۟۟ۨۡۤ ^ 0xffe540f6;
          continue;
        case 1752493:
          // Uses the dialog stored at construction; it is null if the constructor returned before
          // assigning it.
          _u6dfu6e1u6e7u6e2u6e3._۟ۥۢ۠ۦ(_ۧ۠ۤ(this));
          s = "\u06e1\u06df\u06e3";
          i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ(s);
          continue;
        case 1752608:
          // Passes the clicked view on; the helper casts it to View.
          _ۣۣ۟ۢۥ(view);
          if (_u6dfu6e1u6dfu6e8u6e3._۟ۤۥ۟ۢ - (_u6dfu6e3u6e8u6e5u6e2._۠۟ۦۧ ^ 0x203b) <= 0) {
            _u6dfu6e3u6e8u6e5u6e2._۟ۢۧ۠۟();
            s = "\u06e1\u06e1\u06e6";
            i = _u6dfu6e1u6dfu6e8u6e3._ۢ۟۟ۧ(s);
            continue;
          }
          s1 = "\u06e5\u06e0\u06e8";
          break;
        case 1755370:
          return;
        default:
          continue;
      }
      i = _u6e1u6e3u6e0u6e6._ۣ۟ۢۢۢ(s1);
    }
  }
}
