// Stand-in for the blocks language's component runtime: the registry of events delegated to a form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Which component names each form has handlers for, by event, and the firing of events through
 * them.
 */
public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registry.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    names(dispatcher, eventName).remove(componentName);
  }

  /**
   * The name that a handler is bound under, e.g. Clock1$Timer.
   */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Fires a component's event: each name registered for it on the component's form is offered
   * the event, then the form's generic handler runs, told whether none of them took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching dispatcher = component.$form();
    boolean handled = false;
    for (String componentName : new ArrayList<>(names(dispatcher, eventName))) {
      handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
    }
    dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  private static Set<String> names(HandlesEventDispatching dispatcher, String eventName) {
    Map<String, Set<String>> events = registry.get(dispatcher);
    return events == null || !events.containsKey(eventName) ? new LinkedHashSet<>() : events.get(eventName);
  }
}
