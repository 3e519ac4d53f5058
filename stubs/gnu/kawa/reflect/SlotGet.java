// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * field applied to an object and a name gives the value of the object's public field of that name.
 */
public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) throws Throwable {
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
