// Stand-in for the blocks language's component runtime: the activity that a screen is.
package com.google.appinventor.components.runtime;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import java.util.ArrayList;

/**
 * A screen: the activity that the blocks' form extends, and the container of its components, which
 * show top to bottom in creation order.
 */
public abstract class Form extends AppInventorCompatActivity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  /**
   * The names asked for, each at the index that is its request's code. It outlives a screen, since
   * Android gives an answer to the screen that stands when it comes: a new one if the phone turned.
   */
  private static final ArrayList<String> permissionsAsked = new ArrayList<>();
  private final ArrayList<Runnable> onDestroy = new ArrayList<>();
  private LinearLayout layout;
  private String aboutScreen;
  private String appName;
  private String icon;
  private boolean showListsAsJson;
  private String sizing;

  /**
   * Builds the screen: the form becomes the current one, $define makes its components, and then
   * the form's Initialize fires.
   */
  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    runtime.setThisForm();
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /**
   * Releases what the components hold beyond the screen, such as a timer or a connection, so that
   * none of it outlives the screen.
   */
  @Override
  protected void onDestroy() {
    for (Runnable release : onDestroy) {
      release.run();
    }
    super.onDestroy();
  }

  /**
   * Has release run when the screen is destroyed.
   */
  public void registerForOnDestroy(Runnable release) {
    onDestroy.add(release);
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Runs the component's Initialize method, if it has one.
   */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    }
  }

  /**
   * Asks for a permission; a bare name such as BLUETOOTH_SCAN means android.permission.NAME.
   * PermissionGranted fires with the name as given once it is granted, at once if it already is,
   * and PermissionDenied fires if it is refused.
   */
  public void AskForPermission(String permissionName) {
    String permission = permissionName.contains(".") ? permissionName : "android.permission." + permissionName;
    if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionName);
    } else {
      permissionsAsked.add(permissionName);
      requestPermissions(new String[] {permission}, permissionsAsked.size() - 1);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    String permissionName = permissionsAsked.get(requestCode);
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      EventDispatcher.dispatchEvent(this, "PermissionGranted", permissionName);
    } else {
      PermissionDenied(this, "AskForPermission", permissionName);
    }
  }

  /**
   * Fires the form's PermissionDenied event for a permission that component's function needed.
   */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void Icon(String name) {
    icon = name;
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
