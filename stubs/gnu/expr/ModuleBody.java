// Stand-in for Kawa's gnu.expr.ModuleBody: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The code of a compiled module. Each ModuleMethod hands its calls here with itself, and a
 * subclass runs the body that the method's selector names. A count it does not override falls
 * back on applyN, which refuses the call.
 */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("no body for " + method + " with " + args.length + " arguments");
  }

  /**
   * Ends a module body's run: the caller's consumer is put back, and a Throwable that the body
   * raised is thrown on.
   */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    ctx.consumer = saved;
    if (th != null) {
      // A checked Throwable is thrown as is, where Kawa wraps it in a WrappedException.
      throw ModuleBody.<RuntimeException>sneaky(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneaky(Throwable th) throws T {
    throw (T) th;
  }
}
