// Stand-in for the blocks language's component runtime: the error that the blocks raise.
package com.google.appinventor.components.runtime.errors;

/**
 * An error in the blocks, with the type that titles its alert.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
