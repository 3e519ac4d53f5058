// Stand-in for the blocks language's component runtime: what a component is built in.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A component that holds others: the form or an arrangement. Each visible component adds its
 * view here when it is built, so views show in creation order.
 */
public interface ComponentContainer extends Component {
  void $add(View view);
}
