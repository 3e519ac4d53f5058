// Stand-in for the blocks language's component runtime: the alert for an error in the blocks.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows an error; its one button closes the activity.
 */
public class RuntimeErrorAlert {
  public static void alert(Activity activity, String message, String title, String buttonText) {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
  }
}
