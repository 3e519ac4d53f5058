// Stand-in for the blocks language's component runtime: the ListPicker component.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * A button whose tap offers its entries to choose from; the chosen one becomes Selection and
 * AfterPicking fires.
 */
public class ListPicker extends Button {
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  @Override
  protected void click() {
    // A dialog, not App Inventor's own picking screen.
    new AlertDialog.Builder(form).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }

  /**
   * Sets the entries from a text of entries separated by commas.
   */
  public void ElementsFromString(String text) {
    elements = text.isEmpty() ? new String[0] : text.split(",");
  }

  public String Selection() {
    return selection;
  }
}
