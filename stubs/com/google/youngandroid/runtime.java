// Stand-in for the blocks language's runtime module, the compiled Scheme library that a screen's
// blocks call: only the members that Screen1 calls.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import kawa.standard.Scheme;

/**
 * The runtime of the blocks: components named by their symbols in the current form, properties
 * and methods called with their arguments coerced to the blocks' types, the primitives that the
 * blocks apply, and the form's global variables. The form's environments are reached through its
 * public fields by name.
 */
public class runtime extends ModuleBody implements Runnable {
  /**
   * Boolean.FALSE in the installed app; anything else when the live-development companion runs
   * the blocks, which then act at once.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  /** The form whose blocks run. */
  public static Object $Stthis$Mnform$St;

  /**
   * (= a b): numbers are equal by value, anything else by equal?.
   */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object apply2(Object a, Object b) throws Throwable {
      if (a instanceof Number && b instanceof Number) {
        return Scheme.numGrt.apply2(a, b) == Boolean.FALSE && Scheme.numGrt.apply2(b, a) == Boolean.FALSE;
      }
      // Unlike App Inventor's runtime, a text that reads as a number never equals that number
      // here, so "1" and 1 differ.
      return IsEqual.apply(a, b);
    }
  };

  /**
   * (select list item): item index of list, counted from 1.
   */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
    @Override
    public Object apply2(Object list, Object index) {
      LList items = (LList) list;
      int i = ((Number) index).intValue();
      if (i < 1 || i > items.size()) {
        throw new YailRuntimeError("Select list item: there is no item " + i + " in a list of length " + items.size(), "Invalid list index");
      }
      return items.get(i - 1);
    }
  };

  /**
   * (split at spaces): the words of a text.
   */
  public static final Procedure string$Mnsplit$Mnat$Mnspaces = new Procedure() {
    @Override
    public Object apply1(Object text) {
      String trimmed = text.toString().trim();
      return trimmed.isEmpty() ? LList.Empty : LList.makeList(trimmed.split("\\s+"), 0);
    }
  };

  /**
   * (list from csv row): the fields of one row of comma-separated values. A field in double quotes
   * may hold commas, and "" in it stands for one quote; the row ends at a line break.
   */
  public static final Procedure yail$Mnlist$Mnfrom$Mncsv$Mnrow = new Procedure() {
    @Override
    public Object apply1(Object text) {
      String row = text.toString();
      ArrayList<String> fields = new ArrayList<>();
      StringBuilder field = new StringBuilder();
      boolean quoted = false;
      for (int i = 0; i < row.length(); i++) {
        char c = row.charAt(i);
        if (quoted && c == '"' && i + 1 < row.length() && row.charAt(i + 1) == '"') {
          field.append(c);
          i++;
        } else if (c == '"') {
          quoted = !quoted;
        } else if (!quoted && c == ',') {
          fields.add(field.toString());
          field.setLength(0);
        } else if (!quoted && (c == '\n' || c == '\r')) {
          break;
        } else {
          field.append(c);
        }
      }
      fields.add(field.toString());
      return LList.makeList(fields.toArray(), 0);
    }
  };

  /**
   * (close application): finishes the current form.
   */
  public static final Procedure close$Mnapplication = new Procedure() {
    @Override
    public Object apply0() {
      ((Activity) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
  };

  /**
   * The module's definitions are its static members, in place once the class is loaded, so
   * running it again changes nothing.
   */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component, property, new Object[] {coerce(value, type, property)});
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(component, property, new Object[0]);
  }

  /**
   * Calls a component's method with each argument coerced to its type.
   */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return invoke(component, method, coerceAll(args, types, method));
  }

  /**
   * Applies a primitive to its arguments, each coerced to its type; one that can't be is a
   * runtime error naming the operation.
   */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(procedure, LList.makeList(coerceAll(args, types, name), 0));
  }

  /**
   * A component's event data as block values: Java lists and arrays become lists, of sanitized
   * items; anything else stays as it is.
   */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Collection && !(data instanceof LList)) {
      data = ((Collection<?>) data).toArray();
    }
    if (data instanceof Object[]) {
      Object[] items = ((Object[]) data).clone();
      for (int i = 0; i < items.length; i++) {
        items[i] = sanitizeComponentData(items[i]);
      }
      return LList.makeList(items, 0);
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  /**
   * Live mode: makes the component in its container at once, stores it in the form's field and
   * environment, sets its properties with the init thunk (unless Boolean.FALSE) and initializes
   * it.
   */
  public static Object addComponentWithinRepl(Object container, Object className, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(className, lookupComponent(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return Values.empty;
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /**
   * The component a symbol names in the current form; the form's own name is the form, even
   * before $define binds it.
   */
  private static Object lookupComponent(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return environment("form$Mnenvironment").get((Symbol) component);
  }

  /**
   * Calls the component's public method of that name that takes as many arguments; numbers are
   * narrowed to the parameters' types. A void method gives Values.empty.
   */
  private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
    Object target = lookupComponent(component);
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number) {
            Number number = (Number) args[i];
            args[i] = types[i] == int.class ? (Object) number.intValue() : types[i] == float.class ? (Object) number.floatValue() : number;
          }
        }
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(target + " has no method " + name + " of " + args.length + " arguments", "Invalid method");
  }

  private static Object[] coerceAll(Object args, Object types, Object operation) {
    Object[] values = ((LList) args).toArray();
    LList typeList = (LList) types;
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeList.get(i), operation);
    }
    return values;
  }

  /**
   * A value as the blocks' type: text, number, boolean, list, or any (as it is).
   */
  private static Object coerce(Object value, Object type, Object operation) {
    switch (type.toString()) {
      case "text":
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "list":
        if (value instanceof LList) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The operation " + operation + " cannot take " + getDisplayRepresentation(value) + " as " + type,
        "Bad arguments to " + operation);
  }
}
