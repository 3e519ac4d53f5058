// Stand-in for Kawa's gnu.expr.ModuleInfo: the part of the Scheme runtime that Screen1 is compiled against.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of module instances by class name, which require finds modules in.
 */
public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /**
   * Makes module the instance of its class that require.find gives.
   */
  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /**
   * The registered instance of the class, or null.
   */
  public static Object find(String className) {
    return instances.get(className);
  }
}
