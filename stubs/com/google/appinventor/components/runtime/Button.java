// Stand-in for the blocks language's component runtime: the Button component.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A button; a tap fires Click.
 */
public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> click());
  }

  /**
   * What a tap does.
   */
  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  public void FontSize(float size) {
    ((TextView) view).setTextSize(size);
  }

  public void FontBold(boolean bold) {
    ((TextView) view).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void Enabled(boolean enabled) {
    view.setEnabled(enabled);
  }
}
