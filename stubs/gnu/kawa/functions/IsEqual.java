// Stand-in for Kawa's gnu.kawa.functions.IsEqual: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.functions;

import gnu.lists.Pair;

/**
 * Scheme's equal?: strings equal by their characters, pairs by their parts, anything else by
 * equals.
 */
public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    if (a instanceof Pair && b instanceof Pair) {
      return apply(((Pair) a).getCar(), ((Pair) b).getCar()) && apply(((Pair) a).getCdr(), ((Pair) b).getCdr());
    }
    return a.equals(b);
  }
}
