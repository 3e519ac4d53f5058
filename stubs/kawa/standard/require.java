// Stand-in for Kawa's kawa.standard.require: the part of the Scheme runtime that Screen1 is compiled against.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Scheme's require: finds a module's instance, making and registering it the first time.
 */
public class require {
  public static synchronized Object find(String className) {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      try {
        module = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no module " + className, e);
      }
      ModuleInfo.register(module);
    }
    return module;
  }
}
