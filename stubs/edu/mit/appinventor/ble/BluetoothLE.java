// Stand-in for the BluetoothLE extension, an add-on component that no registry serves: the calls
// that Screen1 makes, done through Android's Bluetooth LE API.
package edu.mit.appinventor.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Scans for Bluetooth LE devices, connects to one, and delivers the strings that one of its
 * characteristics notifies. Events fire on the main thread.
 */
public class BluetoothLE implements Component {
  private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final LinkedHashMap<String, BluetoothDevice> devices = new LinkedHashMap<>();
  private boolean scanning;
  private BluetoothGatt gatt;
  private String serviceUuid;
  private String characteristicUuid;
  private boolean utf16;

  private final ScanCallback scanCallback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      devices.put(result.getDevice().getAddress(), result.getDevice());
      EventDispatcher.dispatchEvent(BluetoothLE.this, "DeviceFound");
    }
  };

  private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        gatt.discoverServices();
      }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      subscribe();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
      String text = new String(value, utf16 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8);
      handler.post(() -> EventDispatcher.dispatchEvent(BluetoothLE.this, "StringsReceived",
          serviceUuid, characteristicUuid, Collections.singletonList(text)));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
    }
  };

  public BluetoothLE(ComponentContainer container) {
    form = container.$form();
    form.registerForOnDestroy(() -> {
      if (scanning && adapter().isEnabled()) {
        StopScanning();
      }
      if (gatt != null) {
        gatt.close();
      }
    });
  }

  @Override
  public Form $form() {
    return form;
  }

  /**
   * Scans until StopScanning, or until the screen is destroyed while Bluetooth is still on.
   */
  public void StartScanning() {
    require("BLUETOOTH_SCAN");
    adapter().getBluetoothLeScanner().startScan(scanCallback);
    scanning = true;
  }

  public void StopScanning() {
    adapter().getBluetoothLeScanner().stopScan(scanCallback);
    scanning = false;
  }

  /**
   * The devices found, separated by commas, each its address, a space and its name.
   */
  public String DeviceList() {
    ArrayList<String> entries = new ArrayList<>();
    for (BluetoothDevice device : devices.values()) {
      entries.add(device.getAddress() + " " + (device.getName() == null ? "" : device.getName()));
    }
    return String.join(",", entries);
  }

  /**
   * Connects to the device; its services are discovered once it is connected. The connection is
   * closed when the screen is destroyed, which frees the device for the next connection.
   */
  public void ConnectWithAddress(String address) {
    require("BLUETOOTH_CONNECT");
    gatt = adapter().getRemoteDevice(address).connectGatt(form, false, gattCallback);
  }

  /**
   * Turns on notifications of the characteristic, now if its service is known, else once the
   * services are discovered; each notification fires StringsReceived with the value as one
   * string, UTF-16 or UTF-8.
   */
  public void RegisterForStrings(String serviceUuid, String characteristicUuid, boolean utf16) {
    this.serviceUuid = serviceUuid;
    this.characteristicUuid = characteristicUuid;
    this.utf16 = utf16;
    subscribe();
  }

  @SuppressWarnings("deprecation")
  private void subscribe() {
    BluetoothGattService service = gatt == null || serviceUuid == null ? null : gatt.getService(UUID.fromString(serviceUuid));
    if (service != null) {
      BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
      gatt.setCharacteristicNotification(characteristic, true);
      BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION);
      descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
      gatt.writeDescriptor(descriptor);
    }
  }

  private BluetoothAdapter adapter() {
    return ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
  }

  /**
   * From API 31 on, scanning and connecting need their own runtime permission.
   */
  private void require(String permission) {
    if (Build.VERSION.SDK_INT >= 31 && form.checkSelfPermission("android.permission." + permission) != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(permission);
    }
  }
}
