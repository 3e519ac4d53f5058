// Stand-in for Kawa's kawa.standard.Scheme: the part of the Scheme runtime that Screen1 is compiled against.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.math.BigDecimal;

/**
 * The Scheme language, with the procedures that the app applies: >, apply and the call of a
 * procedure value.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /**
   * (> a b ...): true when each number is greater than the next, compared by value whatever
   * kind of Number each is.
   */
  public static final Procedure numGrt = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        if (decimal(args[i]).compareTo(decimal(args[i + 1])) <= 0) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  };

  /**
   * (apply procedure list): calls the procedure with the list's elements as its arguments.
   */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object list) throws Throwable {
      Procedure proc = (Procedure) procedure;
      Object[] args = ((LList) list).toArray();
      switch (args.length) {
        case 0: return proc.apply0();
        case 1: return proc.apply1(args[0]);
        case 2: return proc.apply2(args[0], args[1]);
        case 3: return proc.apply3(args[0], args[1], args[2]);
        case 4: return proc.apply4(args[0], args[1], args[2], args[3]);
        default: return proc.applyN(args);
      }
    }
  };

  /**
   * (procedure arg ...): calls its first argument with the rest.
   */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return apply.apply2(args[0], LList.makeList(args, 1));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  private static BigDecimal decimal(Object number) {
    // NaN and infinite doubles throw here, as BigDecimal cannot hold them; Kawa compares them as
    // numbers.
    return number instanceof Double || number instanceof Float
        ? BigDecimal.valueOf(((Number) number).doubleValue()) : new BigDecimal(number.toString());
  }
}
