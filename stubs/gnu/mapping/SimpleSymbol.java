// Stand-in for Kawa's gnu.mapping.SimpleSymbol: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol without a namespace. Symbols are compared with ==, so each name has one interned
 * instance, which readResolve gives back.
 */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * Returns the one symbol of this name, this one if it is the first.
   */
  public Object readResolve() {
    SimpleSymbol known = interned.putIfAbsent(name, this);
    return known == null ? this : known;
  }
}
