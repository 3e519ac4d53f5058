// Stand-in for Kawa's gnu.mapping.Values: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values. Only the empty one is used: it is what a void call returns, and it writes
 * nothing.
 */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /**
   * Writes a value to the consumer; the empty Values writes nothing.
   */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
