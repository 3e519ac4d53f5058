// Plain stand-in for the live-development companion's channel of the blocks' component runtime:
// the companion is a host program that is not here, so an error sent to it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Where errors go for the live-development companion; here they are logged.
 */
public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
