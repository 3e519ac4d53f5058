// Stand-in for the blocks language's component runtime: the BluetoothClient component.
package com.google.appinventor.components.runtime;

/**
 * A classic Bluetooth client. The app creates one and calls nothing of it.
 */
public class BluetoothClient implements Component {
  private final Form form;

  public BluetoothClient(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }
}
