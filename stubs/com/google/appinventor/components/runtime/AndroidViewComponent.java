// Stand-in for the blocks language's component runtime: the base of the components that show.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A component with a view, added to its container when it is built. Width and Height take -2 for
 * filling the parent, -1 for the view's own size, and otherwise pixels. Filling along the direction
 * of the container takes the space that the other components leave, not the whole of it.
 */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  protected final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(view);
  }

  @Override
  public Form $form() {
    return form;
  }

  public void Width(int width) {
    view.getLayoutParams().width = length(width, LinearLayout.HORIZONTAL);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = length(height, LinearLayout.VERTICAL);
    view.requestLayout();
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  private int length(int blocksLength, int direction) {
    if (blocksLength == -2 && ((LinearLayout) view.getParent()).getOrientation() == direction) {
      ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = 1;
      return 0;
    }
    // Values of -1000 and below, percentages in App Inventor, are used as pixels here.
    return blocksLength == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : blocksLength == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : blocksLength;
  }
}
