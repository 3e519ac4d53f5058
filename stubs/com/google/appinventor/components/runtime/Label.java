// Stand-in for the blocks language's component runtime: the Label component.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

/**
 * A piece of text on the screen.
 */
public class Label extends AndroidViewComponent {
  private static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  public void FontSize(float size) {
    ((TextView) view).setTextSize(size);
  }

  /**
   * 0 left, 1 centre, 2 right.
   */
  public void TextAlignment(int alignment) {
    ((TextView) view).setGravity(ALIGNMENTS[alignment]);
  }
}
