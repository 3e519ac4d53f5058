// Stand-in for Kawa's gnu.mapping.Procedure: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.mapping;

import java.util.HashMap;

/**
 * Something that can be applied to arguments. A procedure overrides the apply methods of the
 * argument counts it takes; each fixed-count apply falls back on applyN, and applyN, unless
 * overridden, refuses the call as a wrong number of arguments.
 */
public abstract class Procedure {
  private HashMap<Object, Object> properties;

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(Object[] args) throws Throwable {
    throw new IllegalArgumentException("call to " + this + " with the wrong number of arguments (" + args.length + ")");
  }

  /**
   * Records a property of the procedure, such as its source location.
   */
  public void setProperty(Object key, Object value) {
    if (properties == null) {
      properties = new HashMap<>();
    }
    properties.put(key, value);
  }
}
