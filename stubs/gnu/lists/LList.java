// Stand-in for Kawa's gnu.lists.LList: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.lists;

import java.util.AbstractList;

/**
 * A Scheme list: either Empty or a chain of Pairs ending in Empty. It reads as a java.util.List of
 * its elements.
 */
public class LList extends AbstractList<Object> {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /**
   * The list of args from index start on.
   */
  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length; --i >= start; ) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  /**
   * Reverses a list by turning its pairs around, and returns the new head.
   */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  @Override
  public int size() {
    int size = 0;
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      size++;
    }
    return size;
  }

  @Override
  public Object get(int index) {
    Object rest = this;
    for (int i = 0; i < index && rest instanceof Pair; i++) {
      rest = ((Pair) rest).cdr;
    }
    if (index < 0 || !(rest instanceof Pair)) {
      throw new IndexOutOfBoundsException("index " + index + " of a list of " + size());
    }
    return ((Pair) rest).car;
  }
}
