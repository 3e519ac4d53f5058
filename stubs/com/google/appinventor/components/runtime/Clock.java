// Stand-in for the blocks language's component runtime: the Clock component.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer without a view. It runs from creation and fires Timer on the main thread every
 * TimerInterval milliseconds while TimerEnabled, until its screen is destroyed.
 */
public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean enabled;

  public Clock(ComponentContainer container) {
    form = container.$form();
    TimerEnabled(true);
    form.registerForOnDestroy(() -> TimerEnabled(false));
  }

  @Override
  public Form $form() {
    return form;
  }

  /**
   * One tick: the next is scheduled first, so a Timer handler that disables the clock cancels it.
   */
  @Override
  public void run() {
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled) {
      handler.postDelayed(this, interval);
    }
  }

  /**
   * A new interval starts counting now.
   */
  public void TimerInterval(int interval) {
    this.interval = interval;
    TimerEnabled(enabled);
  }
}
