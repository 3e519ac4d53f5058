// Stand-in for the blocks language's component runtime: the signal that ends a handler early.
package com.google.appinventor.components.runtime.errors;

/**
 * Thrown to end the running handler without an error.
 */
public class StopBlocksExecution extends RuntimeException {
}
