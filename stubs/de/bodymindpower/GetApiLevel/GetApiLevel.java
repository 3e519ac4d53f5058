// Stand-in for the GetApiLevel extension, an add-on component that no registry serves.
package de.bodymindpower.GetApiLevel;

import android.os.Build;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;

/**
 * Tells the device's Android API level.
 */
public class GetApiLevel implements Component {
  private final Form form;

  public GetApiLevel(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  public int SdkVersion() {
    return Build.VERSION.SDK_INT;
  }
}
