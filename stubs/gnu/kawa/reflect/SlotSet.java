// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * set-field! applied to an object, a name and a value stores the value in the object's public
 * field of that name.
 */
public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
      object.getClass().getField(name.toString()).set(object, value);
      return Values.empty;
    }
  };
}
