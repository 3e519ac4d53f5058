// Stand-in for the blocks language's component runtime: a component of a screen.
package com.google.appinventor.components.runtime;

/**
 * A component of a screen. Its form is where its events are dispatched.
 */
public interface Component {
  Form $form();
}
