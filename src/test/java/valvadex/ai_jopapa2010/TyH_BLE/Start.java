package valvadex.ai_jopapa2010.TyH_BLE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, as the Android host, launches the app from its manifest's launcher
 * intent and brings the activity to resumed; the screen it shows is then printed. Run it with
 * mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Null when the manifest names no launcher activity, and then the next line throws.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass throws ClassCastException if the launcher class is not an Activity.
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
    System.out.println("Title: " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // A hidden view's children are skipped with it, as on screen.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Text views, leaf views and ListView print as one line each; a ListView's rows are not
    // walked.
    if (view instanceof TextView || !(view instanceof ViewGroup) || view instanceof android.widget.ListView) {
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(view.getClass().getSimpleName() + text + (view.isEnabled() ? " enabled" : " disabled"));
      return;
    }
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
