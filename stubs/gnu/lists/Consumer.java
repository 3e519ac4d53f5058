// Stand-in for Kawa's gnu.lists.Consumer: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.lists;

/**
 * Where a body writes the values it produces.
 */
public interface Consumer {
  void writeObject(Object value);
}
