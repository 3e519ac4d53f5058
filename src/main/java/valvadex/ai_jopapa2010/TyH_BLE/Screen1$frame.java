/*
 * Routes each call of a Screen1 ModuleMethod to the matching Screen1 member, choosing the switch
 * by the number of arguments passed and the case by the selector. Static members are called
 * directly, and instance members are called through $main. A selector with no case in a given
 * arity goes to ModuleBody. The frame keeps no state apart from $main, so $main must hold the
 * running Screen1 before any instance selector is applied; otherwise the call throws
 * NullPointerException.
 */
package valvadex.ai_jopapa2010.TyH_BLE;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that every ModuleMethod of Screen1 runs through: each apply runs the Screen1 member
 * that the method's selector names in Screen1's constructor, with its arguments cast to that
 * member's parameter types. A void member gives Values.empty and a boolean one a Boolean. A
 * selector that has no body for the argument count falls back on ModuleBody, which refuses it.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The only Screen1 instance that the instance-member cases reach; the static cases never read
   * it.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 23 and 47 take arguments, so they do not appear here; calling either with no
    // arguments ends in the default branch.
    switch (method.selector) {
      case 18: return Screen1.theNullValue();
      case 19: $main.$define(); return Values.empty;
      case 20: return Screen1.dispositivoInitialValue();
      case 21: return Screen1.screen1Properties();
      case 22: return $main.Screen1$Initialize();
      case 24: return Screen1.horizontalArrangement1ReplInit();
      case 25: return Screen1.horizontalArrangement1Init();
      case 26: return Screen1.listPicker1ReplInit();
      case 27: return Screen1.listPicker1Init();
      case 28: return $main.ListPicker1$AfterPicking();
      case 29: return Screen1.listView1ReplInit();
      case 30: return Screen1.listView1Init();
      case 31: return Screen1.horizontalArrangement2ReplInit();
      case 32: return Screen1.horizontalArrangement2Init();
      case 33: return Screen1.label1ReplInit();
      case 34: return Screen1.label1Init();
      case 35: return Screen1.label3ReplInit();
      case 36: return Screen1.label3Init();
      case 37: return Screen1.horizontalArrangement3ReplInit();
      case 38: return Screen1.horizontalArrangement3Init();
      case 39: return Screen1.label2ReplInit();
      case 40: return Screen1.label2Init();
      case 41: return Screen1.label4ReplInit();
      case 42: return Screen1.label4Init();
      case 43: return Screen1.salirReplInit();
      case 44: return Screen1.salirInit();
      case 45: return $main.Salir$Click();
      case 46: return $main.BluetoothLE1$DeviceFound();
      case 48: return Screen1.clock1ReplInit();
      case 49: return Screen1.clock1Init();
      case 50: return $main.Clock1$Timer();
      case 51: return Screen1.clock2ReplInit();
      case 52: return Screen1.clock2Init();
      case 53: return $main.Clock2$Timer();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: return $main.getSimpleName(arg1);
      // Only a Bundle or null passes this cast; any other argument throws ClassCastException
      // before onCreate runs.
      case 2: $main.onCreate((Bundle) arg1); return Values.empty;
      case 3: $main.androidLogForm(arg1); return Values.empty;
      // Selector 5 also appears in apply2, so the same ModuleMethod can be called with just a
      // symbol or with a symbol and a second value.
      case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
      case 7: return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 12: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 13: $main.sendError(arg1); return Values.empty;
      case 14: $main.processException(arg1); return Values.empty;
      case 23: return $main.Screen1$PermissionGranted(arg1);
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 9: $main.addToEvents(arg1, arg2); return Values.empty;
      case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 17: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    // Selector 47 is the only three-argument selector, so a single comparison stands in for a
    // switch.
    if (method.selector == 47) {
      return $main.BluetoothLE1$StringsReceived(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // The casts check argument types before the member runs: selector 15 takes a String third
      // argument and selector 16 takes a Boolean, and a mismatch throws ClassCastException.
      case 15: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      case 16: $main.dispatchGenericEvent((Component) arg1, (String) arg2, (Boolean) arg3, (Object[]) arg4); return Values.empty;
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
