// Stand-in for Kawa's kawa.lib.misc: the part of the Scheme runtime that Screen1 is compiled against.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's conversions between strings and symbols, and force.
 */
public class misc {
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  /**
   * The value of a promise; anything else is its own value.
   */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
