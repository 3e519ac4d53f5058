// Stand-in for the blocks language's component runtime: a call that lacks a permission.
package com.google.appinventor.components.runtime.errors;

/**
 * Thrown by a component whose call needs a permission that the app does not hold.
 */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission " + permissionNeeded + " is needed");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
