// Stand-in for the blocks language's component runtime: the ListView component.
package com.google.appinventor.components.runtime;

/**
 * A list on the screen; nothing fills it in this app.
 */
public class ListView extends AndroidViewComponent {
  public ListView(ComponentContainer container) {
    super(container, new android.widget.ListView(container.$form()));
  }
}
