/*
 * Base activity that locks screens to portrait, keeps the display on, and hides an open banner on
 * resume; launch is a plain helper for starting another activity.
 */
package app.fancy.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.seldazo.zalgo.text.R;

public class PortraitActivity extends c.b.k.k {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Any exception from the orientation request is swallowed so creation still completes.
    try {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } catch (Exception ignore) {
    }
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {

    super.onResume();

    // Hide the open banner if the layout has one

    View openBanner = findViewById(R.id.fix_open_banner);

    if (openBanner != null) {
      openBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Starts the class given as to with an intent carrying no extras or flags.
   */
  public static void launch(Activity from, Class to) {
    Intent intent = new Intent(from, to);
    from.startActivity(intent);
  }
}
