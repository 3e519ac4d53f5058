// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;

/**
 * object:name. getNamedPart applied to an object and a method name gives a procedure that calls
 * that method of the object with no arguments.
 */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) {
      return new Procedure() {
        @Override
        public Object apply0() throws Throwable {
          try {
            return object.getClass().getMethod(name.toString()).invoke(object);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
