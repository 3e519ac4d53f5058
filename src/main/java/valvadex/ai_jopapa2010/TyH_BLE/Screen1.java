/*
 * Runs one App Inventor screen that scans for BLE devices, lets the user pick one, connects to it,
 * subscribes to string notifications and shows the first two comma-separated fields of each string
 * in two large labels. The constructor binds handlers and init routines as numbered ModuleMethods.
 * $define runs run(CallContext), which queues components, events, global variables and deferred
 * thunks in four lists, or applies them at once under the REPL; $define then drains those lists in
 * a fixed order. Events then reach dispatchEvent, which finds each handler by its Component$Event
 * symbol in the form environment. The handlers chain from permission requests to scanning,
 * picking, connecting and receiving.
 */
package valvadex.ai_jopapa2010.TyH_BLE;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import de.bodymindpower.GetApiLevel.GetApiLevel;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Form activity and as the Runnable whose run executes the screen's module body.
 * Instance fields named after components stay null until $define creates each component and stores
 * it through SlotSet under the same name.
 */
public class Screen1 extends Form implements Runnable {
  public Boolean $Stdebug$Mnform$St;
  public BluetoothClient BluetoothClient1;
  public BluetoothLE BluetoothLE1;
  public Clock Clock1;
  public Clock Clock2;
  public GetApiLevel GetApiLevel1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public ListPicker ListPicker1;
  public ListView ListView1;
  public Button Salir;
  /**
   * Maps names to components and handlers. run binds each Component$Event handler here, and
   * $define binds Screen1 and every created component, so both dispatchEvent and the container
   * lookup in $define depend on it being filled first.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables such as g$dispositivo once $define has evaluated their value thunks. It
   * is a separate environment, named Screen1-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending component descriptors, each a four-element list of container symbol, class name,
   * component symbol, and init thunk or false. addToComponents prepends to it, so the list is
   * newest-first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (component . event) pairs prepended by addToEvents. $define walks this list without
   * reversing it, so delegations are registered in the reverse of the order run declared them.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Deferred thunks, here the Promise wrapping the screen properties. $define forces them in
   * declaration order before any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Pending (symbol thunk) pairs. $define calls each thunk and binds its result in the global
   * variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod below wraps one routine under an index that the frame uses to dispatch the
   * call. The event-handler ones are what run binds in the form environment and what Scheme.apply
   * invokes from dispatchEvent.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$PermissionGranted;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod Salir$Click;
  public final ModuleMethod BluetoothLE1$DeviceFound;
  public final ModuleMethod BluetoothLE1$StringsReceived;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod Clock2$Timer;
  /**
   * $define adds this thunk under *the-null-value*, so the global variable environment gets that
   * binding after the other globals.
   */
  static ModuleMethod theNullValueThunk;
  static ModuleMethod dispositivoThunk;
  static ModuleMethod screen1PropertiesThunk;
  /**
   * From here on the static thunks come in pairs, one pair per component with designer settings.
   * The Repl variant goes to runtime.addComponentWithinRepl and the other to addToComponents, and
   * both apply the same property assignments.
   */
  static ModuleMethod horizontalArrangement1ReplThunk;
  static ModuleMethod horizontalArrangement1Thunk;
  static ModuleMethod listPicker1ReplThunk;
  static ModuleMethod listPicker1Thunk;
  static ModuleMethod listView1ReplThunk;
  static ModuleMethod listView1Thunk;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod horizontalArrangement2Thunk;
  static ModuleMethod label1ReplThunk;
  static ModuleMethod label1Thunk;
  static ModuleMethod label3ReplThunk;
  static ModuleMethod label3Thunk;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod horizontalArrangement3Thunk;
  static ModuleMethod label2ReplThunk;
  static ModuleMethod label2Thunk;
  static ModuleMethod label4ReplThunk;
  static ModuleMethod label4Thunk;
  static ModuleMethod salirReplThunk;
  static ModuleMethod salirThunk;
  static ModuleMethod clock1ReplThunk;
  static ModuleMethod clock1Thunk;
  static ModuleMethod clock2ReplThunk;
  static ModuleMethod clock2Thunk;
  /**
   * Set to this instance by $define after the module body runs; run(CallContext) resets it to null
   * first.
   */
  public static Screen1 Screen1;
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LIST_TYPE;
  
  /**
   * Returns the same empty string that the REPL branch of run binds g$dispositivo to, so the
   * selected device address starts empty until AfterPicking sets it.
   */
  static String dispositivoInitialValue() {
    return "";
  }
  
  /**
   * Applies the screen-level designer settings in order through setAndCoerceProperty$Ex, coercing
   * each value to the named type. Outside the REPL this runs when $define forces the Promise
   * queued by run, before any child component exists. The method returns the value of the last
   * assignment, the Title.
   */
  static Object screen1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN_SYM, "Temperatura y humedad", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME_SYM, "THBLE", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, BACKGROUND_COLOR_SYM, SCREEN1_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ICON_SYM, "TH.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_LISTS_AS_JSON_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SIZING_SYM, "Responsive", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, "Temperatura y humedad", TEXT_TYPE);
  }

  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  
  /**
   * Handles the screen's Initialize event by starting the permission chain. It requests
   * BLUETOOTH_CONNECT only when GetApiLevel1 reports a newer SDK, and PermissionGranted then
   * continues with BLUETOOTH_SCAN.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // Compares SdkVersion > 28 with numeric coercion. An SdkVersion of 31 yields true and triggers
    // the request; 28 or lower yields false, and the handler returns Values.empty without asking.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.getProperty$1(GET_API_LEVEL1_SYM, SDK_VERSION_SYM), API_LEVEL_THRESHOLD), NUMBER_NUMBER_TYPES, ">") != Boolean.FALSE) {
      return runtime.callComponentMethod(SCREEN1_SYM, ASK_FOR_PERMISSION_SYM, LList.list1("BLUETOOTH_CONNECT"), ASK_CONNECT_PERMISSION_ARG_TYPES);
    } else {
      return Values.empty;
    }
  }
  
  /**
   * Handles PermissionGranted for any permission but acts only on BLUETOOTH_CONNECT, so the two
   * requests run one after the other. Granting CONNECT asks for SCAN; granting SCAN compares
   * unequal and ends the chain with Values.empty.
   */
  public Object Screen1$PermissionGranted(Object $schemepermissionName) throws Throwable {
    Object permissionName = runtime.sanitizeComponentData($schemepermissionName);

    runtime.setThisForm();
    // If the argument is a Package, the handler signals an Unbound Variable runtime error naming
    // $permissionName. Otherwise the name is compared to BLUETOOTH_CONNECT with the generic
    // equality primitive on two any-typed arguments.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(((permissionName instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PERMISSION_NAME_VAR_SYM), " is not bound in the current context"), "Unbound Variable") : permissionName), "BLUETOOTH_CONNECT"), ANY_ANY_TYPES, "=") != Boolean.FALSE) {
      return runtime.callComponentMethod(SCREEN1_SYM, ASK_FOR_PERMISSION_SYM, LList.list1("BLUETOOTH_SCAN"), ASK_SCAN_PERMISSION_ARG_TYPES);
    } else {
      return Values.empty;
    }
  } 
  
  /**
   * Same width setting as horizontalArrangement1Init; run passes this copy when the REPL flag is
   * set.
   */
  static Object horizontalArrangement1ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Stretches the arrangement that holds ListPicker1 to the full width. FILL_PARENT is the value
   * -2, coerced as a number.
   */
  static Object horizontalArrangement1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * REPL copy of listPicker1Init, with identical settings in the same order.
   */
  static Object listPicker1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, FONT_SIZE_SYM, FONT_SIZE_30, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, TEXT_SYM, "Seleccionar BT", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Starts the picker disabled and labelled Seleccionar BT. It stays disabled until Clock2$Timer
   * enables it right after starting the scan, so the user cannot open it before scanning has
   * begun.
   */
  static Object listPicker1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, FONT_SIZE_SYM, FONT_SIZE_30, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, TEXT_SYM, "Seleccionar BT", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Handles a pick: it stops scanning, stores the first word of the chosen entry in g$dispositivo
   * and connects to it. It then arms Clock1 for the string subscription and swaps the picker and
   * list for the Terminar button and the two reading rows.
   */
  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Scanning is stopped before connecting, so DeviceFound no longer rewrites the picker's
    // elements once a device has been chosen.
    runtime.callComponentMethod(BLUETOOTH_LE1_SYM, STOP_SCANNING_SYM, LList.Empty, LList.Empty);
    // The device address is the first space-separated word of the selected entry
    runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_DISPOSITIVO_SYM, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces, LList.list1(runtime.getProperty$1(LIST_PICKER1_SYM, SELECTION_SYM)), SPLIT_AT_SPACES_ARG_TYPES, "split at spaces"), ONE), SELECT_DEVICE_ITEM_ARG_TYPES, "select list item"));
    // Reads the address back from the global environment instead of reusing the computed value.
    // For a selection of "abc def" the split gives (abc def), item 1 is abc, and
    // ConnectWithAddress receives abc as text.
    runtime.callComponentMethod(BLUETOOTH_LE1_SYM, CONNECT_WITH_ADDRESS_SYM, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_DISPOSITIVO_SYM, runtime.$Stthe$Mnnull$Mnvalue$St)), CONNECT_ARG_TYPES);
    // Enabling Clock1 here means RegisterForStrings runs one TimerInterval, 2000 ms, after the
    // connect call is made.
    runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_ENABLED_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    // Hides the list and the picker, and reveals Salir and both reading rows, which the init
    // thunks start hidden. The value of the last assignment is the handler's result.
    runtime.setAndCoerceProperty$Ex(LIST_VIEW1_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, VISIBLE_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, VISIBLE_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, VISIBLE_SYM, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Lets the list view take the full height; AfterPicking hides it again.
   */
  static Object listView1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1_SYM, HEIGHT_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  static Object listView1ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW1_SYM, HEIGHT_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * REPL copy of horizontalArrangement2Init.
   */
  static Object horizontalArrangement2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, BACKGROUND_COLOR_SYM, HORIZONTAL_ARRANGEMENT2_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * The first reading row starts hidden, so Label1 and Label3 appear only after AfterPicking sets
   * Visible to true.
   */
  static Object horizontalArrangement2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, BACKGROUND_COLOR_SYM, HORIZONTAL_ARRANGEMENT2_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * REPL copy of label1Init, with the same five settings.
   */
  static Object label1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, BACKGROUND_COLOR_SYM, LABEL1_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, TEXT_SYM, "--,--", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, TEXT_ALIGNMENT_SYM, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Label1 shows the first CSV field. It starts with the placeholder --,-- at font size 60 across
   * the full width. Its TextAlignment uses TWO, the same constant StringsReceived uses as the
   * second item index.
   */
  static Object label1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, BACKGROUND_COLOR_SYM, LABEL1_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, TEXT_SYM, "--,--", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, TEXT_ALIGNMENT_SYM, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label3ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL3_SYM, BACKGROUND_COLOR_SYM, LABEL3_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3_SYM, TEXT_SYM, "\u00b0C\u00a0", TEXT_TYPE);
  }
  
  /**
   * Label3 is the fixed unit suffix next to Label1: a degree sign, C and a no-break space. No
   * handler here changes it.
   */
  static Object label3Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL3_SYM, BACKGROUND_COLOR_SYM, LABEL3_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3_SYM, TEXT_SYM, "\u00b0C\u00a0", TEXT_TYPE);
  }
  
  static Object horizontalArrangement3ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, BACKGROUND_COLOR_SYM, HORIZONTAL_ARRANGEMENT3_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Second reading row, hidden until AfterPicking, like HorizontalArrangement2.
   */
  static Object horizontalArrangement3Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, BACKGROUND_COLOR_SYM, HORIZONTAL_ARRANGEMENT3_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, BACKGROUND_COLOR_SYM, LABEL2_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, TEXT_SYM, "--", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, TEXT_ALIGNMENT_SYM, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Label2 shows the second CSV field. It starts as -- with the same colour slot, size, alignment
   * and width pattern as Label1.
   */
  static Object label2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, BACKGROUND_COLOR_SYM, LABEL2_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, TEXT_SYM, "--", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2_SYM, TEXT_ALIGNMENT_SYM, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  static Object label4ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL4_SYM, BACKGROUND_COLOR_SYM, LABEL4_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL4_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL4_SYM, TEXT_SYM, "%\u00a0", TEXT_TYPE);
  }
  
  /**
   * Label4 is the fixed percent-sign suffix for Label2, followed by a no-break space.
   */
  static Object label4Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL4_SYM, BACKGROUND_COLOR_SYM, LABEL4_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL4_SYM, FONT_SIZE_SYM, FONT_SIZE_60, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL4_SYM, TEXT_SYM, "%\u00a0", TEXT_TYPE);
  }

  static Object salirReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, FONT_SIZE_SYM, FONT_SIZE_30, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, TEXT_SYM, "Terminar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SALIR_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * The Terminar button starts hidden and AfterPicking shows it, so the app can be closed this way
   * only after a device has been picked.
   */
  static Object salirInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, FONT_BOLD_SYM, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, FONT_SIZE_SYM, FONT_SIZE_30, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SALIR_SYM, TEXT_SYM, "Terminar", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SALIR_SYM, WIDTH_SYM, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Closes the whole application through the close-application primitive, called with no arguments
   * and no argument types.
   */
  public Object Salir$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  
  /**
   * Each time the BLE component reports a device, the picker's whole element list is replaced by
   * the component's DeviceList property, passed as text to ElementsFromString. Repeated events
   * therefore refresh the list rather than append to it.
   */
  public Object BluetoothLE1$DeviceFound() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, ELEMENTS_FROM_STRING_SYM, runtime.getProperty$1(BLUETOOTH_LE1_SYM, DEVICE_LIST_SYM), TEXT_TYPE);
  }
  
  /**
   * Handles string notifications from the characteristic subscribed in Clock1$Timer. The service
   * and characteristic UUID arguments are sanitized but their results are discarded, so
   * notifications are not filtered by UUID here.
   */
  public Object BluetoothLE1$StringsReceived(Object $schemesvcUuid, Object $schemecharUuid, Object $schemestringValues) throws Throwable {
    runtime.sanitizeComponentData($schemesvcUuid);
    runtime.sanitizeComponentData($schemecharUuid);
    Object stringValues = runtime.sanitizeComponentData($schemestringValues);

    runtime.setThisForm();

    // The first received string is a CSV row: field 1 goes to Label1, field 2 to Label2
    runtime.setAndCoerceProperty$Ex(LABEL1_SYM, TEXT_SYM, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(((stringValues instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(STRING_VALUES_VAR_SYM), " is not bound in the current context"), "Unbound Variable") : stringValues), ONE), LABEL1_STRING_ITEM_ARG_TYPES, "select list item")), LABEL1_CSV_ROW_ARG_TYPES, "list from csv row"), ONE), LABEL1_FIELD_ARG_TYPES, "select list item"), TEXT_TYPE);

    // Repeats the whole parse for the second field. For a first string of "23.5,61" the row is
    // ("23.5" "61"): Label1 gets 23.5 and this line sets Label2 to 61. Label1 is assigned first,
    // so a failure here leaves Label1 already updated.
    return runtime.setAndCoerceProperty$Ex(LABEL2_SYM, TEXT_SYM, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(((stringValues instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(STRING_VALUES_VAR_SYM), " is not bound in the current context"), "Unbound Variable") : stringValues), ONE), LABEL2_STRING_ITEM_ARG_TYPES, "select list item")), LABEL2_CSV_ROW_ARG_TYPES, "list from csv row"), TWO), LABEL2_FIELD_ARG_TYPES, "select list item"), TEXT_TYPE);
  }

  /**
   * REPL copy of clock1Init.
   */
  static Object clock1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_INTERVAL_SYM, CLOCK1_INTERVAL, NUMBER_TYPE);
  }
  
  /**
   * Clock1 starts disabled with a 2000 ms interval and is armed only by AfterPicking.
   */
  static Object clock1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_INTERVAL_SYM, CLOCK1_INTERVAL, NUMBER_TYPE);
  }

  /**
   * One-shot subscription: registers for strings on the fixed service and characteristic UUIDs,
   * then disables Clock1, so each pick leads to one RegisterForStrings call.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // The third argument, false, fills the boolean slot of the text, text, boolean type list
    // REGISTER_FOR_STRINGS_ARG_TYPES.
    runtime.callComponentMethod(BLUETOOTH_LE1_SYM, REGISTER_FOR_STRINGS_SYM, LList.list3("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", Boolean.FALSE), REGISTER_FOR_STRINGS_ARG_TYPES);
    return runtime.setAndCoerceProperty$Ex(CLOCK1_SYM, TIMER_ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object clock2ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK2_SYM, TIMER_INTERVAL_SYM, CLOCK2_INTERVAL, NUMBER_TYPE);
  }
  
  /**
   * Only the interval, 4000 ms, is set. TimerEnabled keeps the Clock's own default, which decides
   * whether Clock2$Timer fires without other code enabling it.
   */
  static Object clock2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK2_SYM, TIMER_INTERVAL_SYM, CLOCK2_INTERVAL, NUMBER_TYPE);
  }

  /**
   * Starts the BLE scan, disables Clock2 so the scan is started once, and only then enables
   * ListPicker1, which DeviceFound fills as devices arrive.
   */
  public Object Clock2$Timer() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(BLUETOOTH_LE1_SYM, START_SCANNING_SYM, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(CLOCK2_SYM, TIMER_ENABLED_SYM, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1_SYM, ENABLED_SYM, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Gives the runtime class name of a component, for example Button for Salir.
   * dispatchGenericEvent uses it to build any$ handler names.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }
  
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  /**
   * Logging hook called by the environment helpers and $define. Its body is empty, so the messages
   * they format go nowhere.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds a name in the form environment, replacing any earlier value. It is used for Screen1, for
   * each created component and for each event handler.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }
  
  /**
   * Returns default-value when the form environment has not been made yet (before
   * run(CallContext)) or the name is unbound; otherwise returns the bound value.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }
  
  /**
   * Queries the form environment directly, so it expects run(CallContext) to have created that
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Binds a global variable's evaluated value; $define calls it for each queued pair.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }
  
  /**
   * Prepends a (component . event) pair. For example, addToEvents(Clock1, Timer) puts (Clock1 .
   * Timer) at the front.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Prepends one component descriptor. The marker is Boolean.FALSE for components with no init
   * thunk, such as BluetoothLE1 and BluetoothClient1.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunkOrMarker) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunkOrMarker), this.components$Mnto$Mncreate);
  }
  
  /**
   * Prepends a (variable value-thunk) list. The thunk is called later by $define, not now.
   */
  public void addToGlobalVars(Object var, Object val) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends a deferred thunk, which $define forces after reversing the list.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Forwards an error's text to RetValManager, turning a null error into null text.
   */
  public void sendError(Object error) {
    String text = error == null ? null : error.toString();
    RetValManager.sendError(text);
  }
  
  /**
   * Shows a runtime error dialog. The message comes from calling the exception's getMessage
   * through Kawa's named-part lookup. The title is the YailRuntimeError's error type, or Runtime
   * Error otherwise, and the button reads End Application. Any Throwable raised here is rethrown
   * unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
      String text = message == null ? null : message.toString();
      RuntimeErrorAlert.alert(this, text, 
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : 
          "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = true;
    // Both the component and its handler are found through symbols, so the name string is interned
    // once here.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    
    // An unbound name means no component by that name exists in this form. In that case the
    // delegation is dropped below instead of being dispatched.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The bound object must be this very component; an event from another object with the same
      // name falls through and returns false.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list. For StringsReceived, the three values arrive
          // in order as the svcUuid, charUuid and stringValues parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (StopBlocksExecution stopBlocksExecution) {
          result = false;
        } catch (PermissionException e) {
          e.printStackTrace();
          if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          } else {
            processException(e);
          }
          result = false;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          result = false;
        } 
      } else {
        result = false;
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      result = false;
    } 
    return result;
  }
  
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the default returned by the one-argument lookup, so it means no generic
    // handler is bound and nothing runs.
    if (handler != Boolean.FALSE)
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopBlocksExecution) {
      } catch (PermissionException e) {
        // Same permission and error handling as dispatchEvent, but with no result to report; stop
        // signals simply end the handler.
        e.printStackTrace();
        if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        } else {
          processException(e);
        }
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }  
  }
  
  /**
   * Builds the full event name from the two names, keeping nulls as null, and looks it up,
   * returning Boolean.FALSE when unbound. run binds handlers under Component$Event names such as
   * ListPicker1$AfterPicking, which this lookup has to match.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    Symbol symbol = misc.string$To$Symbol(fullName);
    return lookupInFormEnvironment(symbol);
  }
  
  @Override
  public void $define() {
    try {
      // Kawa's default language must be Scheme before the module body evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure of the module body is reported through processException but does not stop the
        // rest of $define.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      Screen1 = this;
      // Screen1 must be bound before the component loop, because components whose container symbol
      // is Screen1 look their parent up here.
      addToFormEnvironment(SCREEN1_SYM, this);
      // Each pair registers the form as the delegate for that component and event, so the
      // dispatcher hands those events to dispatchEvent.
      for (Object registrations = this.events$Mnto$Mnregister; registrations != LList.Empty; registrations = ((Pair) registrations).getCdr()) {
        Object eventInfo = ((Pair) registrations).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores declaration order, so each container is created before its children.
        // HorizontalArrangement1 comes before ListPicker1, and HorizontalArrangement2 before
        // Label1 and Label3.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run's entries, so it sits ahead of them in the list. After the reversal
        // below, *the-null-value* is bound after g$dispositivo.
        addToGlobalVars(THE_NULL_VALUE_SYM, theNullValueThunk);
        // Forcing the queued Promise applies the screen properties before any child component is
        // made.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        // Create every component inside its container and bind it to its field and name
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The parent is looked up by its symbol. Screen1 was bound above, and each arrangement
          // is bound by an earlier pass of this loop, which is why the reversed order matters.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make builds an instance of the class named by the descriptor's string, passing
          // the container to its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The new component is stored both in the same-named Java field and in the form
          // environment. Handlers reach it by symbol, and dispatchEvent's identity check compares
          // against this object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Global variables are evaluated after every component exists and before any init thunk
        // runs.
        for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          Object varVal = ((Pair) varValPairs).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Init thunks run in declaration order, so components receive their designer settings only
        // after all of them exist.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks components with no settings to apply: BluetoothLE1,
          // BluetoothClient1 and GetApiLevel1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // A final pass calls callInitialize on each component, read back from its field, once all
        // settings are in place.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Symbols naming the form's helper routines. They are interned in the static block below and
   * given to the matching ModuleMethods by the constructor.
   */
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol GET_SIMPLE_NAME_SYM;
  static final SimpleSymbol CLOCK2_TIMER_SYM;
  static final SimpleSymbol START_SCANNING_SYM;
  /**
   * Fully qualified class names as Kawa strings; each component's CLASS and REPL_CLASS hold the
   * same name.
   */
  static final FString CLOCK2_CLASS;
  /**
   * Interval in milliseconds for Clock2, the delay before the scan starts.
   */
  static final IntNum CLOCK2_INTERVAL;
  static final SimpleSymbol CLOCK2_SYM;
  static final FString CLOCK2_REPL_CLASS;
  static final SimpleSymbol TIMER_SYM;
  static final SimpleSymbol CLOCK1_TIMER_SYM;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol BOOLEAN_TYPE;
  /**
   * Type list for RegisterForStrings (text, text, boolean), matching the three arguments in
   * Clock1$Timer. Each cell also records a source position.
   */
  static final PairWithPosition REGISTER_FOR_STRINGS_ARG_TYPES;
  static final SimpleSymbol REGISTER_FOR_STRINGS_SYM;
  static final FString CLOCK1_CLASS;
  /**
   * Clock1's delay in milliseconds between AfterPicking's connect call and the RegisterForStrings
   * call.
   */
  static final IntNum CLOCK1_INTERVAL;
  static final SimpleSymbol TIMER_INTERVAL_SYM;
  static final FString CLOCK1_REPL_CLASS;
  static final FString GET_API_LEVEL1_CLASS;
  static final FString GET_API_LEVEL1_REPL_CLASS;
  static final FString BLUETOOTH_CLIENT1_CLASS;
  static final SimpleSymbol BLUETOOTH_CLIENT1_SYM;
  static final FString BLUETOOTH_CLIENT1_REPL_CLASS;
  static final SimpleSymbol STRINGS_RECEIVED_SYM;
  static final SimpleSymbol BLUETOOTH_LE1_STRINGS_RECEIVED_SYM;
  static final SimpleSymbol NUMBER_TYPE;
  /**
   * Type lists for the three primitives that read each CSV field: select item (list, number), list
   * from csv row (text), and select item again. Label1 and Label2 each have their own set.
   */
  static final PairWithPosition LABEL2_FIELD_ARG_TYPES;
  static final PairWithPosition LABEL2_CSV_ROW_ARG_TYPES;
  static final PairWithPosition LABEL2_STRING_ITEM_ARG_TYPES;
  static final PairWithPosition LABEL1_FIELD_ARG_TYPES;
  static final PairWithPosition LABEL1_CSV_ROW_ARG_TYPES;
  static final PairWithPosition LABEL1_STRING_ITEM_ARG_TYPES;
  static final SimpleSymbol STRING_VALUES_VAR_SYM;
  static final SimpleSymbol DEVICE_FOUND_SYM;
  static final SimpleSymbol BLUETOOTH_LE1_DEVICE_FOUND_SYM;
  static final SimpleSymbol DEVICE_LIST_SYM;
  static final SimpleSymbol ELEMENTS_FROM_STRING_SYM;
  static final FString BLUETOOTH_LE1_CLASS;
  static final FString BLUETOOTH_LE1_REPL_CLASS;
  static final SimpleSymbol CLICK_SYM;
  static final SimpleSymbol SALIR_CLICK_SYM;
  static final FString SALIR_CLASS;
  static final FString SALIR_REPL_CLASS;
  static final FString LABEL4_CLASS;
  static final IntNum LABEL4_COLOR;
  static final SimpleSymbol LABEL4_SYM;
  static final FString LABEL4_REPL_CLASS;
  static final FString LABEL2_CLASS;
  static final IntNum LABEL2_COLOR;
  static final SimpleSymbol LABEL2_SYM;
  static final FString LABEL2_REPL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT3_CLASS;
  static final IntNum HORIZONTAL_ARRANGEMENT3_COLOR;
  static final FString HORIZONTAL_ARRANGEMENT3_REPL_CLASS;
  static final FString LABEL3_CLASS;
  static final IntNum LABEL3_COLOR;
  static final SimpleSymbol LABEL3_SYM;
  static final FString LABEL3_REPL_CLASS;
  static final FString LABEL1_CLASS;
  /**
   * The number 2, used both as the TextAlignment value of Label1 and Label2 and as the index of
   * the second CSV field.
   */
  static final IntNum TWO;
  static final SimpleSymbol TEXT_ALIGNMENT_SYM;
  static final IntNum FONT_SIZE_60;
  static final IntNum LABEL1_COLOR;
  static final SimpleSymbol LABEL1_SYM;
  static final FString LABEL1_REPL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT2_CLASS;
  static final IntNum HORIZONTAL_ARRANGEMENT2_COLOR;
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_CLASS;
  static final FString LIST_VIEW1_CLASS;
  static final SimpleSymbol HEIGHT_SYM;
  static final FString LIST_VIEW1_REPL_CLASS;
  static final SimpleSymbol AFTER_PICKING_SYM;
  static final SimpleSymbol LIST_PICKER1_AFTER_PICKING_SYM;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_SYM;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_SYM;
  static final SimpleSymbol SALIR_SYM;
  static final SimpleSymbol VISIBLE_SYM;
  static final SimpleSymbol LIST_VIEW1_SYM;
  static final SimpleSymbol TIMER_ENABLED_SYM;
  static final SimpleSymbol CLOCK1_SYM;
  static final PairWithPosition CONNECT_ARG_TYPES;
  static final SimpleSymbol CONNECT_WITH_ADDRESS_SYM;
  static final PairWithPosition SELECT_DEVICE_ITEM_ARG_TYPES;
  /**
   * Index 1 for list selection, which is one-based: it picks the first word of the selection and
   * the first CSV field.
   */
  static final IntNum ONE;
  static final PairWithPosition SPLIT_AT_SPACES_ARG_TYPES;
  static final SimpleSymbol SELECTION_SYM;
  static final SimpleSymbol STOP_SCANNING_SYM;
  static final SimpleSymbol BLUETOOTH_LE1_SYM;
  static final FString LIST_PICKER1_CLASS;
  static final SimpleSymbol TEXT_SYM;
  static final IntNum FONT_SIZE_30;
  static final SimpleSymbol FONT_SIZE_SYM;
  static final SimpleSymbol FONT_BOLD_SYM;
  static final SimpleSymbol ENABLED_SYM;
  static final SimpleSymbol LIST_PICKER1_SYM;
  static final FString LIST_PICKER1_REPL_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
  /**
   * Width or height value -2, which as its name says fills the parent; it is coerced as a number.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH_SYM;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYM;
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_CLASS;
  static final SimpleSymbol PERMISSION_GRANTED_SYM;
  static final SimpleSymbol SCREEN1_PERMISSION_GRANTED_SYM;
  static final PairWithPosition ASK_SCAN_PERMISSION_ARG_TYPES;
  static final PairWithPosition ANY_ANY_TYPES;
  static final SimpleSymbol PERMISSION_NAME_VAR_SYM;
  static final SimpleSymbol INITIALIZE_SYM;
  static final SimpleSymbol SCREEN1_INITIALIZE_SYM;
  static final PairWithPosition ASK_CONNECT_PERMISSION_ARG_TYPES;
  static final SimpleSymbol ASK_FOR_PERMISSION_SYM;
  static final PairWithPosition NUMBER_NUMBER_TYPES;
  /**
   * SDK level compared with >, so levels above 28 trigger the BLUETOOTH_CONNECT request.
   */
  static final IntNum API_LEVEL_THRESHOLD;
  static final SimpleSymbol SDK_VERSION_SYM;
  static final SimpleSymbol GET_API_LEVEL1_SYM;
  static final SimpleSymbol TITLE_SYM;
  static final SimpleSymbol SIZING_SYM;
  static final SimpleSymbol SHOW_LISTS_AS_JSON_SYM;
  static final SimpleSymbol ICON_SYM;
  static final IntNum SCREEN1_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR_SYM;
  static final SimpleSymbol APP_NAME_SYM;
  static final SimpleSymbol ABOUT_SCREEN_SYM;
  /**
   * Symbol of the only global variable, the selected device address.
   */
  static final SimpleSymbol GLOBAL_DISPOSITIVO_SYM;
  static final SimpleSymbol THE_NULL_VALUE_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol SCREEN1_SYM;

  static {
    // Symbols are interned through readResolve, so every reference shares one SimpleSymbol per
    // name. Any failure is rethrown unchecked from class initialization.
    try {
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      CLOCK2_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
      START_SCANNING_SYM = (SimpleSymbol) new SimpleSymbol("StartScanning").readResolve();
      CLOCK2_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK2_INTERVAL = IntNum.make(4000);
      CLOCK2_SYM = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
      CLOCK2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      REGISTER_FOR_STRINGS_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(BOOLEAN_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 708786), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 708781), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 708775);
      REGISTER_FOR_STRINGS_SYM = (SimpleSymbol) new SimpleSymbol("RegisterForStrings").readResolve();
      CLOCK1_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK1_INTERVAL = IntNum.make(2000);
      TIMER_INTERVAL_SYM = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      CLOCK1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      GET_API_LEVEL1_CLASS = new FString("de.bodymindpower.GetApiLevel.GetApiLevel");
      GET_API_LEVEL1_REPL_CLASS = new FString("de.bodymindpower.GetApiLevel.GetApiLevel");
      BLUETOOTH_CLIENT1_CLASS = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      BLUETOOTH_CLIENT1_SYM = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      BLUETOOTH_CLIENT1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      STRINGS_RECEIVED_SYM = (SimpleSymbol) new SimpleSymbol("StringsReceived").readResolve();
      BLUETOOTH_LE1_STRINGS_RECEIVED_SYM = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$StringsReceived").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      LABEL2_FIELD_ARG_TYPES = PairWithPosition.make(LIST_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 623297), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 623291);
      LABEL2_CSV_ROW_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 623259);
      LABEL2_STRING_ITEM_ARG_TYPES = PairWithPosition.make(LIST_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 623228), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 623222);
      LABEL1_FIELD_ARG_TYPES = PairWithPosition.make(LIST_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 622930), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 622924);
      LABEL1_CSV_ROW_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 622892);
      LABEL1_STRING_ITEM_ARG_TYPES = PairWithPosition.make(LIST_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 622861), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 622855);
      STRING_VALUES_VAR_SYM = (SimpleSymbol) new SimpleSymbol("$stringValues").readResolve();
      DEVICE_FOUND_SYM = (SimpleSymbol) new SimpleSymbol("DeviceFound").readResolve();
      BLUETOOTH_LE1_DEVICE_FOUND_SYM = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve();
      DEVICE_LIST_SYM = (SimpleSymbol) new SimpleSymbol("DeviceList").readResolve();
      ELEMENTS_FROM_STRING_SYM = (SimpleSymbol) new SimpleSymbol("ElementsFromString").readResolve();
      BLUETOOTH_LE1_CLASS = new FString("edu.mit.appinventor.ble.BluetoothLE");
      BLUETOOTH_LE1_REPL_CLASS = new FString("edu.mit.appinventor.ble.BluetoothLE");
      CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SALIR_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Salir$Click").readResolve();
      SALIR_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      SALIR_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      LABEL4_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_COLOR = IntNum.make(new int[] {-16711681, 0});
      LABEL4_SYM = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      LABEL4_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_COLOR = IntNum.make(new int[] {-16711681, 0});
      LABEL2_SYM = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT3_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3_COLOR = IntNum.make(new int[] {-16711681, 0});
      HORIZONTAL_ARRANGEMENT3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL3_COLOR = IntNum.make(new int[] {-14336, 0});
      LABEL3_SYM = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TWO = IntNum.make(2);
      TEXT_ALIGNMENT_SYM = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      FONT_SIZE_60 = IntNum.make(60);
      LABEL1_COLOR = IntNum.make(new int[] {-14336, 0});
      LABEL1_SYM = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2_COLOR = IntNum.make(new int[] {-14336, 0});
      HORIZONTAL_ARRANGEMENT2_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LIST_VIEW1_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
      HEIGHT_SYM = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      LIST_VIEW1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
      AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LIST_PICKER1_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      HORIZONTAL_ARRANGEMENT3_SYM = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT2_SYM = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      SALIR_SYM = (SimpleSymbol) new SimpleSymbol("Salir").readResolve();
      VISIBLE_SYM = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      LIST_VIEW1_SYM = (SimpleSymbol) new SimpleSymbol("ListView1").readResolve();
      TIMER_ENABLED_SYM = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK1_SYM = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      CONNECT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 192949);
      CONNECT_WITH_ADDRESS_SYM = (SimpleSymbol) new SimpleSymbol("ConnectWithAddress").readResolve();
      SELECT_DEVICE_ITEM_ARG_TYPES = PairWithPosition.make(LIST_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 192818), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 192812);
      ONE = IntNum.make(1);
      SPLIT_AT_SPACES_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 192782);
      SELECTION_SYM = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      STOP_SCANNING_SYM = (SimpleSymbol) new SimpleSymbol("StopScanning").readResolve();
      BLUETOOTH_LE1_SYM = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
      LIST_PICKER1_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      TEXT_SYM = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      FONT_SIZE_30 = IntNum.make(30);
      FONT_SIZE_SYM = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD_SYM = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      ENABLED_SYM = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      LIST_PICKER1_SYM = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      LIST_PICKER1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.ListPicker");
      HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      WIDTH_SYM = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT1_SYM = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      PERMISSION_GRANTED_SYM = (SimpleSymbol) new SimpleSymbol("PermissionGranted").readResolve();
      SCREEN1_PERMISSION_GRANTED_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$PermissionGranted").readResolve();
      ASK_SCAN_PERMISSION_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 94437);
      ANY_ANY_TYPES = PairWithPosition.make(ANY_TYPE, PairWithPosition.make(ANY_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 94329), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 94324);
      PERMISSION_NAME_VAR_SYM = (SimpleSymbol) new SimpleSymbol("$permissionName").readResolve();
      INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      ASK_CONNECT_PERMISSION_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 86236);
      ASK_FOR_PERMISSION_SYM = (SimpleSymbol) new SimpleSymbol("AskForPermission").readResolve();
      NUMBER_NUMBER_TYPES = PairWithPosition.make(NUMBER_TYPE, PairWithPosition.make(NUMBER_TYPE, LList.Empty, "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 86122), "/tmp/1676027545096_0.2916364968066695-0/youngandroidproject/../src/valvadex/ai_sampleuser/TyH_BLE/Screen1.yail", 86114);
      API_LEVEL_THRESHOLD = IntNum.make(28);
      SDK_VERSION_SYM = (SimpleSymbol) new SimpleSymbol("SdkVersion").readResolve();
      GET_API_LEVEL1_SYM = (SimpleSymbol) new SimpleSymbol("GetApiLevel1").readResolve();
      TITLE_SYM = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING_SYM = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_LISTS_AS_JSON_SYM = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      ICON_SYM = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      SCREEN1_BACKGROUND_COLOR = IntNum.make(new int[] {-16711936, 0});
      BACKGROUND_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME_SYM = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ABOUT_SCREEN_SYM = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Stored with a g$ prefix; this is the symbol under which AfterPicking writes and reads the
      // address.
      GLOBAL_DISPOSITIVO_SYM = (SimpleSymbol) new SimpleSymbol("g$dispositivo").readResolve();
      THE_NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_SYM = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable t) {
      throw rethrow(t);
    } 
  }
  
  /**
   * Registers the module with Kawa and creates one frame that links back to this form. Each
   * ModuleMethod below is bound to that frame with its own index, which is how the frame tells the
   * calls apart.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYM, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM_SYM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS_SYM, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS_SYM, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS_SYM, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR_SYM, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT_SYM, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT_SYM, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER_SYM, 8194);
    // The null-value thunk carries a source-location property. It is the thunk $define queues for
    // *the-null-value*.
    theNullValueThunk = new ModuleMethod(frame, 18, null, 0);
    theNullValueThunk.setProperty("source-location", "/tmp/runtime1282403968159914095.scm:627");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    dispositivoThunk = new ModuleMethod(frame, 20, null, 0);
    screen1PropertiesThunk = new ModuleMethod(frame, 21, null, 0);
    // Event handlers are named by their Component$Event symbol, while init thunks are anonymous
    // (null name).
    this.Screen1$Initialize = new ModuleMethod(frame, 22, SCREEN1_INITIALIZE_SYM, 0);
    this.Screen1$PermissionGranted = new ModuleMethod(frame, 23, SCREEN1_PERMISSION_GRANTED_SYM, 4097);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 25, null, 0);
    listPicker1ReplThunk = new ModuleMethod(frame, 26, null, 0);
    listPicker1Thunk = new ModuleMethod(frame, 27, null, 0);
    this.ListPicker1$AfterPicking = new ModuleMethod(frame, 28, LIST_PICKER1_AFTER_PICKING_SYM, 0);
    listView1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    listView1Thunk = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 31, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 32, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 33, null, 0);
    label1Thunk = new ModuleMethod(frame, 34, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 35, null, 0);
    label3Thunk = new ModuleMethod(frame, 36, null, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(frame, 37, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(frame, 38, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 39, null, 0);
    label2Thunk = new ModuleMethod(frame, 40, null, 0);
    label4ReplThunk = new ModuleMethod(frame, 41, null, 0);
    label4Thunk = new ModuleMethod(frame, 42, null, 0);
    salirReplThunk = new ModuleMethod(frame, 43, null, 0);
    salirThunk = new ModuleMethod(frame, 44, null, 0);
    this.Salir$Click = new ModuleMethod(frame, 45, SALIR_CLICK_SYM, 0);
    this.BluetoothLE1$DeviceFound = new ModuleMethod(frame, 46, BLUETOOTH_LE1_DEVICE_FOUND_SYM, 0);
    this.BluetoothLE1$StringsReceived = new ModuleMethod(frame, 47, BLUETOOTH_LE1_STRINGS_RECEIVED_SYM, 12291);
    clock1ReplThunk = new ModuleMethod(frame, 48, null, 0);
    clock1Thunk = new ModuleMethod(frame, 49, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 50, CLOCK1_TIMER_SYM, 0);
    clock2ReplThunk = new ModuleMethod(frame, 51, null, 0);
    clock2Thunk = new ModuleMethod(frame, 52, null, 0);
    this.Clock2$Timer = new ModuleMethod(frame, 53, CLOCK2_TIMER_SYM, 0);
  }
  
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(callContext);
    } catch (Throwable caught) {
      throwable = caught;
    } 

    ModuleBody.runCleanup(callContext, throwable, consumer);
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked generic cast. Callers write
   * throw rethrow(t) so the statement ends the method under Java's flow rules.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
    throw (T) arg;
  }

  /**
   * Module body: resets the form state, then for each setting, event handler and component either
   * applies it at once when the REPL flag is set or queues it for $define. The queues hold entries
   * newest-first, and $define reverses the component list to create containers first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments named Screen1 and Screen1-global-vars are created on each run, replacing
    // earlier bindings.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars").toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1_SYM;
    // The four queues start empty here; the add-to helpers prepend to them.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Under the REPL the global is set directly and the result is written to the call's output;
    // otherwise a thunk is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_DISPOSITIVO_SYM, ""), $result); 
    } else {
      addToGlobalVars(GLOBAL_DISPOSITIVO_SYM, dispositivoThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(screen1Properties(), $result);
    } else {
      // The properties are wrapped in a Promise, so $define can force them once before creating
      // components.
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is bound under its Component$Event symbol so lookupHandler can find it. Its
      // event is then either registered directly or queued for delegation.
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN1_SYM, INITIALIZE_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_PERMISSION_GRANTED_SYM, Screen1$PermissionGranted);
    } else {
      addToFormEnvironment(SCREEN1_PERMISSION_GRANTED_SYM, Screen1$PermissionGranted);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "PermissionGranted");
    } else {
      addToEvents(SCREEN1_SYM, PERMISSION_GRANTED_SYM);
    }
    // Each component field is cleared before the component is queued; $define fills it in later.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT1_REPL_CLASS, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangement1ReplThunk), $result);
    } else {
      // The first argument is the parent. HorizontalArrangement1 sits on Screen1, and ListPicker1
      // below names HorizontalArrangement1 as its container.
      addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT1_CLASS, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangement1Thunk);
    }
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, LIST_PICKER1_REPL_CLASS, LIST_PICKER1_SYM, listPicker1ReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, LIST_PICKER1_CLASS, LIST_PICKER1_SYM, listPicker1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_AFTER_PICKING_SYM, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(LIST_PICKER1_AFTER_PICKING_SYM, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "AfterPicking");
    } else {
      addToEvents(LIST_PICKER1_SYM, AFTER_PICKING_SYM);
    }
    ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, LIST_VIEW1_REPL_CLASS, LIST_VIEW1_SYM, listView1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, LIST_VIEW1_CLASS, LIST_VIEW1_SYM, listView1Thunk);
    }
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT2_REPL_CLASS, HORIZONTAL_ARRANGEMENT2_SYM, horizontalArrangement2ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT2_CLASS, HORIZONTAL_ARRANGEMENT2_SYM, horizontalArrangement2Thunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYM, LABEL1_REPL_CLASS, LABEL1_SYM, label1ReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_SYM, LABEL1_CLASS, LABEL1_SYM, label1Thunk);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYM, LABEL3_REPL_CLASS, LABEL3_SYM, label3ReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_SYM, LABEL3_CLASS, LABEL3_SYM, label3Thunk);
    }
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT3_REPL_CLASS, HORIZONTAL_ARRANGEMENT3_SYM, horizontalArrangement3ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT3_CLASS, HORIZONTAL_ARRANGEMENT3_SYM, horizontalArrangement3Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYM, LABEL2_REPL_CLASS, LABEL2_SYM, label2ReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_SYM, LABEL2_CLASS, LABEL2_SYM, label2Thunk);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYM, LABEL4_REPL_CLASS, LABEL4_SYM, label4ReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3_SYM, LABEL4_CLASS, LABEL4_SYM, label4Thunk);
    }
    Salir = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, SALIR_REPL_CLASS, SALIR_SYM, salirReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, SALIR_CLASS, SALIR_SYM, salirThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SALIR_CLICK_SYM, Salir$Click);
    } else {
      addToFormEnvironment(SALIR_CLICK_SYM, Salir$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Salir", "Click");
    } else {
      addToEvents(SALIR_SYM, CLICK_SYM);
    }
    BluetoothLE1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Non-visible components such as BluetoothLE1 are queued with Boolean.FALSE in place of an
      // init thunk.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BLUETOOTH_LE1_REPL_CLASS, BLUETOOTH_LE1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, BLUETOOTH_LE1_CLASS, BLUETOOTH_LE1_SYM, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BLUETOOTH_LE1_DEVICE_FOUND_SYM, BluetoothLE1$DeviceFound);
    } else {
      addToFormEnvironment(BLUETOOTH_LE1_DEVICE_FOUND_SYM, BluetoothLE1$DeviceFound);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "DeviceFound");
    } else {
      addToEvents(BLUETOOTH_LE1_SYM, DEVICE_FOUND_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BLUETOOTH_LE1_STRINGS_RECEIVED_SYM, BluetoothLE1$StringsReceived);
    } else {
      addToFormEnvironment(BLUETOOTH_LE1_STRINGS_RECEIVED_SYM, BluetoothLE1$StringsReceived);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BluetoothLE1", "StringsReceived");
    } else {
      addToEvents(BLUETOOTH_LE1_SYM, STRINGS_RECEIVED_SYM);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BLUETOOTH_CLIENT1_REPL_CLASS, BLUETOOTH_CLIENT1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, BLUETOOTH_CLIENT1_CLASS, BLUETOOTH_CLIENT1_SYM, Boolean.FALSE);
    }
    GetApiLevel1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, GET_API_LEVEL1_REPL_CLASS, GET_API_LEVEL1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, GET_API_LEVEL1_CLASS, GET_API_LEVEL1_SYM, Boolean.FALSE);
    }
    // Clock1 is declared here together with its Timer handler; its init thunk keeps it disabled
    // until AfterPicking.
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, CLOCK1_REPL_CLASS, CLOCK1_SYM, clock1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLOCK1_CLASS, CLOCK1_SYM, clock1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER_SYM, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToEvents(CLOCK1_SYM, TIMER_SYM);
    }
    Clock2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, CLOCK2_REPL_CLASS, CLOCK2_SYM, clock2ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLOCK2_CLASS, CLOCK2_SYM, clock2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK2_TIMER_SYM, Clock2$Timer);
    } else {
      addToFormEnvironment(CLOCK2_TIMER_SYM, Clock2$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
    } else {
      addToEvents(CLOCK2_SYM, TIMER_SYM);
    }
    // Runtime set-up runs last, after every queue entry has been added.
    runtime.initRuntime();
  }

  /**
   * Lookup whose default is Boolean.FALSE, the value dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol var) {
    return lookupInFormEnvironment(var, Boolean.FALSE);
  }

  /**
   * Joins the names of several symbols into a new symbol. For parts foo and bar, the loop builds
   * the reversed list (bar foo), reverseInPlace restores (foo bar), and string-append gives the
   * symbol foobar. Every part must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] parts) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(parts, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Returns Java null.
   */
  static Object theNullValue() {
    return null;
  }

}
