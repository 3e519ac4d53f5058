// Stand-in for the blocks language's component runtime: what events are dispatched to.
package com.google.appinventor.components.runtime;

/**
 * A form that runs the blocks' handlers for its components' events.
 */
public interface HandlesEventDispatching {
  /**
   * Runs the handler of componentName's event when componentName names component; true when it ran
   * to its end.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /**
   * Runs the handler for the event of any component of this kind, if there is one.
   */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
