// Stand-in for the blocks language's component runtime: the HorizontalArrangement component.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A container that shows its components side by side.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public void $add(View child) {
    ((LinearLayout) view).addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }
}
