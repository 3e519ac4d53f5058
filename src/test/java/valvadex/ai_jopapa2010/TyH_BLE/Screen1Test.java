/*
 * Runs Screen1 under Robolectric, with the test playing Android, the radio and the sensor. launch
 * grants the permissions and turns on the shadow adapter, then keeps the controller in the static
 * launched so that tests can recreate or destroy the screen. idle advances main-looper time, which
 * drives the Clock timers and any posted work. advertise, serve and receive feed scan results, a
 * GATT connection and notification strings. bind puts recording handlers into the form
 * environment, and they append their arguments to calls. restore resets two statics after each
 * test, because a test changes them.
 */
package valvadex.ai_jopapa2010.TyH_BLE;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Screen1 as Android runs it: launched from its activity, with the permission answers, the radio
 * and the sensor given from the test side through Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Full permission names as Android reports them; the form asks with bare names such as
   * BLUETOOTH_SCAN and adds the android.permission prefix itself.
   */
  private static final String CONNECT = "android.permission.BLUETOOTH_CONNECT";
  private static final String SCAN = "android.permission.BLUETOOTH_SCAN";
  /**
   * Two device addresses, so the picker has two entries whose order matches the advertise order.
   */
  private static final String FIRST = "00:11:22:33:44:01";
  private static final String SECOND = "00:11:22:33:44:02";
  /**
   * The service and notifying characteristic that serve offers and that receive names in
   * StringsReceived.
   */
  private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
  private static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

  /** The last screen launched, to take it through Android's lifecycle. */
  private static ActivityController<Screen1> launched;

  /** The arguments of each call of a handler that a test bound. */
  private final List<List<Object>> calls = new ArrayList<>();

  @After
  public void restore() {
    // The live-mode flag is static in the runtime, and liveModeBuildsTheSameScreen sets it to
    // TRUE.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    // deniedConnectOrOldAndroidAsksNothingMore lowers SDK_INT to 28 through reflection; without
    // this reset a later test in the same runner could see the old level.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
  }

  @Test
  public void launchShowsTheFirstScreen() {
    Screen1 screen = launch();
    assertEquals("Temperatura y humedad", screen.getTitle().toString());
    // The parent of view 0 is the form's own LinearLayout, which is where the form's
    // BackgroundColor is applied.
    assertEquals(0xFF00FF00, color((View) view(screen, 0).getParent()));
    TextView picker = picker(screen);
    assertEquals("Seleccionar BT", picker.getText().toString());
    // The picker starts disabled and is enabled only once Clock2 has started a scan.
    assertFalse(picker.isEnabled());
    assertEquals(View.VISIBLE, view(screen, 1).getVisibility());
    for (int i = 2; i <= 4; i++) {
      assertEquals(View.GONE, view(screen, i).getVisibility());
    }
    assertEquals("--,--", label(screen, 1).getText().toString());
    assertEquals("--", label(screen, 2).getText().toString());
    assertEquals(0xFFFFC800, color(label(screen, 1)));
    assertEquals(0xFF00FFFF, color(label(screen, 2)));
  }

  @Test
  public void scanIsAskedOnlyOnceConnectIsGranted() {
    Screen1 screen = launch();
    // With nothing granted, Initialize asks only for BLUETOOTH_CONNECT; BLUETOOTH_SCAN is asked
    // for only after the CONNECT answer.
    assertArrayEquals(new String[] {CONNECT}, lastRequest(screen).requestedPermissions);
    answer(screen, PackageManager.PERMISSION_GRANTED);
    assertArrayEquals(new String[] {SCAN}, lastRequest(screen).requestedPermissions);
    PermissionsRequest scan = lastRequest(screen);
    // The phone turns while the BLUETOOTH_SCAN dialog shows, and Android answers the new screen.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONNECT);
    // CONNECT is granted now, so the recreated screen's request for it fires PermissionGranted at
    // once, and the screen asks for SCAN again under a new request code.
    screen = launched.recreate().get();
    int scanRequest = lastRequest(screen).requestCode;
    // The old dialog's answer reaches the new screen. Its code still resolves to BLUETOOTH_SCAN
    // through the form's static permissionsAsked list.
    screen.onRequestPermissionsResult(scan.requestCode, scan.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    // An unchanged last request code shows that this grant did not start yet another request.
    assertEquals(scanRequest, lastRequest(screen).requestCode);
  }

  @Test
  public void deniedConnectOrOldAndroidAsksNothingMore() {
    Screen1 screen = launch();
    recordPermissionDenied(screen);
    answer(screen, PackageManager.PERMISSION_DENIED);
    assertArrayEquals(new String[] {CONNECT}, lastRequest(screen).requestedPermissions);
    // A refusal goes through Form.PermissionDenied with the form as component and AskForPermission
    // as the function, so the handler gets these three arguments.
    assertEquals(Arrays.asList(screen, "AskForPermission", "BLUETOOTH_CONNECT"), calls.get(0));

    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
    // At SDK 28 a fresh screen with nothing granted requests no permission at all.
    assertNull(shadowOf(launch()).getLastRequestedPermission());
  }

  @Test
  public void clock2StartsTheScanAfterFourSecondsAndEnablesThePicker() {
    Screen1 screen = launch(CONNECT, SCAN);
    // Three seconds of looper time is not enough for Clock2, and the fourth second starts exactly
    // one scan.
    idle(3);
    assertTrue(scanCallbacks().isEmpty());
    idle(1);
    assertEquals(1, scanCallbacks().size());
    assertTrue(picker(screen).isEnabled());
    // Leaving the screen stops its scan, and a screen left before Clock2 fires starts none.
    launched.pause().stop().destroy();
    assertTrue(scanCallbacks().isEmpty());
    launch(CONNECT, SCAN);
    // The second screen is destroyed before Clock2 fires; Clock's onDestroy release disables its
    // timer, so four more seconds still start no scan.
    launched.pause().stop().destroy();
    idle(4);
    assertTrue(scanCallbacks().isEmpty());
  }

  @Test
  public void aScanWithoutBluetoothScanFiresPermissionDeniedAndClock2StaysOn() {
    Screen1 screen = launch(CONNECT);
    recordPermissionDenied(screen);
    idle(4);
    // With only CONNECT granted, Clock2's Timer gets a PermissionDenied for BLUETOOTH_SCAN with
    // Clock2 as the component and Timer as the function.
    assertEquals(Arrays.asList(screen.Clock2, "Timer", "BLUETOOTH_SCAN"), calls.get(0));
    assertFalse(picker(screen).isEnabled());
    idle(4);
    // A second denial after four more seconds shows that Clock2 kept firing instead of turning
    // itself off.
    assertEquals(2, calls.size());
  }

  @Test
  public void eachDeviceFoundRebuildsThePickerEntries() {
    Screen1 screen = scanning();
    advertise(FIRST, "Sensor-1");
    // Each entry is the address, a space and the advertised name, and every DeviceFound rebuilds
    // the list in discovery order.
    assertEquals(Collections.singletonList(FIRST + " Sensor-1"), entries(screen));
    advertise(SECOND, "Sensor-2");
    assertEquals(Arrays.asList(FIRST + " Sensor-1", SECOND + " Sensor-2"), entries(screen));
  }

  @Test
  public void pickingConnectsSwapsTheControlsAndSubscribesTwoSecondsLater() {
    Screen1 screen = scanning();
    BluetoothGatt gatt = pickSecond(screen);
    // Picking a device stops the scan.
    assertTrue(scanCallbacks().isEmpty());
    assertEquals(SECOND, gatt.getDevice().getAddress());
    assertEquals(View.GONE, picker(screen).getVisibility());
    assertEquals(View.GONE, view(screen, 1).getVisibility());
    for (int i = 2; i <= 4; i++) {
      assertEquals(View.VISIBLE, view(screen, i).getVisibility());
    }
    serve(gatt);
    idle(1);
    // One second after the connection comes up, nothing has been written to the descriptor yet.
    assertNull(shadowOf(gatt).getLatestWrittenBytes());
    idle(1);
    // By two seconds, the notification-enable value has been written, which means the app has
    // subscribed.
    assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
  }

  @Test
  public void aNotificationShowsTemperatureAndHumidity() {
    Screen1 screen = scanning();
    BluetoothGatt gatt = pickSecond(screen);
    serve(gatt);
    idle(2);
    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, gatt.getService(SERVICE).getCharacteristic(CHARACTERISTIC),
        "23.5,61".getBytes(StandardCharsets.UTF_8));
    // Idling for zero seconds runs the work already posted by the notification, so the labels are
    // updated before the asserts.
    idle(0);
    // The reading is split at the comma: the first item goes to Label1 and the second to Label2.
    assertEquals("23.5", label(screen, 1).getText().toString());
    assertEquals("61", label(screen, 2).getText().toString());
    // After a layout pass, each unit label sits on one line beside its reading, inside its row.
    for (int row = 1; row <= 2; row++) {
      // Row r is view r+1, and its child 1 is the unit label that follows the reading.
      TextView unit = (TextView) ((ViewGroup) view(screen, row + 1)).getChildAt(1);
      assertEquals(1, unit.getLineCount());
      // The unit label is at least as wide as its text plus padding, so the text fits on the
      // single line asserted above.
      assertTrue(unit.getWidth() >= unit.getTotalPaddingLeft() + unit.getTotalPaddingRight()
          + unit.getPaint().measureText(unit.getText().toString()));
      assertTrue(unit.getLeft() >= label(screen, row).getRight());
      assertTrue(unit.getRight() <= view(screen, row + 1).getWidth());
    }
  }

  @Test
  public void aShortOrEmptyReadingShowsTheAlertWhoseButtonEndsTheApp() {
    Screen1 screen = launch();
    // receive fires StringsReceived directly, without any connection; a single item fills Label1,
    // and reading a second item raises the alert.
    receive(screen, "23.5");
    assertEquals("23.5", label(screen, 1).getText().toString());
    assertEquals("--", label(screen, 2).getText().toString());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid list index", shadowOf(alert).getTitle().toString());

    // Label1 is reset so that the next assertion can show that an empty list writes nothing.
    label(screen, 1).setText("--,--");
    receive(screen);
    assertEquals("--,--", label(screen, 1).getText().toString());
    assertEquals("--", label(screen, 2).getText().toString());
    // The empty reading opens a new alert instead of reusing the first one.
    assertNotSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The finish posted by the neutral button runs only once the looper idles.
    idle(0);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void terminarClosesTheApp() {
    BluetoothGatt gatt = pickSecond(scanning());
    // View 4 is Salir.
    view(launched.get(), 4).performClick();
    assertTrue(launched.get().isFinishing());
    launched.pause().stop().destroy();
    // The GATT client is closed only when the screen is destroyed, through the form's onDestroy
    // releases.
    assertTrue(shadowOf(gatt).isClosed());
  }

  @Test
  public void eventsReachOnlyTheBoundComponentAndTheAnyComponentHandler() {
    Screen1 screen = launch();
    bind(screen, "Label1$Click");
    bind(screen, "Ghost$Click");
    bind(screen, "any$Button$Click");
    EventDispatcher.registerEventForDelegation(screen, "Label1", "Click");
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Label1 is registered for Click, but Salir is not Label1, so the dispatch is not handled and
    // returns false.
    assertFalse(screen.dispatchEvent(screen.Salir, "Label1", "Click", new Object[0]));
    // Ghost has a handler but no component bound under its name yet, so this dispatch also returns
    // false.
    assertFalse(screen.dispatchEvent(screen.Salir, "Ghost", "Click", new Object[0]));
    // Even with Ghost bound to Salir in the form environment, a Salir tap runs neither named
    // handler.
    screen.addToFormEnvironment(symbol("Ghost"), screen.Salir);
    view(screen, 4).performClick();
    // Exactly one call is recorded, from the any-Button Click handler, with Salir and FALSE as its
    // arguments.
    assertEquals(Collections.singletonList(Arrays.asList(screen.Salir, Boolean.FALSE)), calls);
  }

  @Test
  public void liveModeBuildsTheSameScreen() {
    // This description of the screen built by the compiled path is taken before any clock runs, so
    // the grants given to the live launch do not change it.
    String compiled = describe((View) view(launch(), 0).getParent());
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Screen1 live = launch(CONNECT, SCAN);
    // Live mode must give the same tree, with the same types, visibility, enabled state, colours,
    // texts and text sizes.
    assertEquals(compiled, describe((View) view(live, 0).getParent()));
    idle(4);
    assertTrue(picker(live).isEnabled());
  }

  @Test
  public void symbolAppendGivesTheInternedJoinedSymbol() throws Throwable {
    // assertSame requires symbolAppend to return the interned instance, not just an equal symbol.
    assertSame(symbol("fooBar"), Screen1.symbolAppend(new Object[] {symbol("foo"), symbol("Bar")}));
  }

  private static Screen1 launch(String... granted) {
    // Permissions are granted before the activity is built, because Initialize asks for them
    // during onCreate.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
    shadowOf(adapter()).setEnabled(true);
    // setup takes the activity through create, start and resume.
    launched = Robolectric.buildActivity(Screen1.class).setup();
    return launched.get();
  }

  private static Screen1 scanning() {
    Screen1 screen = launch(CONNECT, SCAN);
    idle(4);
    return screen;
  }

  private static void idle(int seconds) {
    // Moves main-looper time forward and runs each task that falls due in that span; zero seconds
    // runs only what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  /** The form's views in creation order: HorizontalArrangement1, ListView1, the two rows, Salir. */
  private static View view(Screen1 screen, int index) {
    // The content view's child 0 is the LinearLayout that the form sets as its content in
    // onCreate.
    return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
  }

  private static TextView picker(Screen1 screen) {
    // The picker is child 0 of HorizontalArrangement1.
    return (TextView) ((ViewGroup) view(screen, 0)).getChildAt(0);
  }

  /** Label1 in row 1 and Label2 in row 2. */
  private static TextView label(Screen1 screen, int row) {
    return (TextView) ((ViewGroup) view(screen, row + 1)).getChildAt(0);
  }

  private static int color(View view) {
    // Throws ClassCastException if the background is not a plain colour.
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  private static String describe(View v) {
    // Builds a nested description of class, visibility, enabled state, colour, text and text size,
    // with each child in parentheses, so two trees describe the same only if they match view for
    // view.
    StringBuilder text = new StringBuilder(v.getClass().getSimpleName());
    text.append(v.getVisibility()).append(v.isEnabled());
    if (v.getBackground() instanceof ColorDrawable) {
      text.append(color(v));
    }
    if (v instanceof TextView) {
      text.append(((TextView) v).getText()).append(((TextView) v).getTextSize());
    }
    // The instanceof check in the loop condition means a view that is not a group has no children
    // to visit.
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      text.append('(').append(describe(((ViewGroup) v).getChildAt(i))).append(')');
    }
    return text.toString();
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve returns the interned symbol, so assertSame can compare instances.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /** Binds a handler that records its arguments under name in the form environment. */
  private void bind(Screen1 screen, String name) {
    // The handler takes its arguments through applyN whatever their number, and records them in
    // order.
    screen.addToFormEnvironment(symbol(name), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(Arrays.asList(args));
        return Values.empty;
      }
    });
  }

  private void recordPermissionDenied(Screen1 screen) {
    bind(screen, "Screen1$PermissionDenied");
    // Binding alone is not enough; the registration makes EventDispatcher offer PermissionDenied
    // under the name Screen1.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
  }

  private static PermissionsRequest lastRequest(Screen1 screen) {
    return shadowOf(screen).getLastRequestedPermission();
  }

  private static void answer(Screen1 screen, int result) {
    PermissionsRequest request = lastRequest(screen);
    // Answers the last request with its own code and permission names, giving a single result.
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
  }

  private static BluetoothAdapter adapter() {
    return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
  }

  private static Set<ScanCallback> scanCallbacks() {
    // The callbacks currently registered with the shadow scanner; an empty set means no scan is
    // running.
    return shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks();
  }

  private static void advertise(String address, String name) {
    BluetoothDevice device = adapter().getRemoteDevice(address);
    shadowOf(device).setName(name);
    // Iterating over a copy keeps the loop safe if a callback changes the scanner's set while it
    // handles the result.
    for (ScanCallback callback : new ArrayList<>(scanCallbacks())) {
      // Each result has a signal strength of -60, a timestamp of 0 and no scan record.
      callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0L));
    }
  }

  /** Taps the picker and reads the entries that it offers. */
  private static List<Object> entries(Screen1 screen) {
    picker(screen).performClick();
    // The picker shows its entries in the latest alert dialog, whose list adapter is read here.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
      items.add(dialog.getListView().getAdapter().getItem(i));
    }
    return items;
  }

  /** Two sensors advertise, and the user picks the second; gives the app's GATT client of it. */
  private static BluetoothGatt pickSecond(Screen1 screen) {
    advertise(FIRST, "Sensor-1");
    advertise(SECOND, "Sensor-2");
    picker(screen).performClick();
    // Item 1 is SECOND, since it was advertised second.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    // Takes the first GATT client opened to SECOND, the one created by the pick.
    return shadowOf(adapter().getRemoteDevice(SECOND)).getBluetoothGatts().get(0);
  }

  /** The sensor offers its service and notifying characteristic, and the connection comes up. */
  private static void serve(BluetoothGatt gatt) {
    BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    // The 0x2902 descriptor is the Client Characteristic Configuration descriptor, which
    // subscribing writes to.
    characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
        BluetoothGattDescriptor.PERMISSION_WRITE));
    service.addCharacteristic(characteristic);
    shadowOf(gatt).addDiscoverableService(service);
    shadowOf(gatt).allowCharacteristicNotification(characteristic);
    // Bringing the connection up lets the app's GATT callback find the service offered above.
    shadowOf(gatt.getDevice()).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
  }

  private static void receive(Screen1 screen, Object... strings) {
    // Fires the event as if BluetoothLE1 had received the strings, passing the service and
    // characteristic as UUID strings and the strings as a list.
    EventDispatcher.dispatchEvent(screen.BluetoothLE1, "StringsReceived",
        SERVICE.toString(), CHARACTERISTIC.toString(), Arrays.asList(strings));
  }
}
