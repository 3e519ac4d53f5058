// Stand-in for Kawa's kawa.lang.Promise: the part of the Scheme runtime that Screen1 is compiled against.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs the first time the promise is forced, and its result is kept
 * for every later force.
 */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
