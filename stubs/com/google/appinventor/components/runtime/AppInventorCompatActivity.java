// Stand-in for the blocks language's component runtime: the activity that screens are built on.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The activity under every form. The blocks choose classic mode, the plain look of the app.
 */
public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
