// Stand-in for Kawa's gnu.kawa.reflect.Invoke: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Scheme's make: make applied to a class, or its name, and arguments gives a new instance through
 * the public constructor that takes those arguments.
 */
public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
      Object[] values = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        if (accepts(constructor.getParameterTypes(), values)) {
          try {
            return constructor.newInstance(values);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + Arrays.toString(values));
    }
  };

  private static boolean accepts(Class<?>[] types, Object[] values) {
    if (types.length != values.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      // Primitive parameters never match here; Kawa converts arguments to fit.
      if (values[i] != null && !types[i].isInstance(values[i])) {
        return false;
      }
    }
    return true;
  }
}
