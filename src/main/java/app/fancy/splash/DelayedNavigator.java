/*
 * Ad callback that waits 400 ms after completion, then has the splash activity start the main
 * activity.
 */
package app.fancy.splash;

import android.os.Handler;
import android.os.Looper;

import com.seldazo.zalgo.text.activities.SplashActivity;

import app.ads.AdCallback;

public class DelayedNavigator implements AdCallback {

    public final SplashActivity activity;

    public DelayedNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Posting to the main looper runs startMainActivity on the UI thread whatever thread
        // called onComplete.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startMainActivity();
        }, 400);
    }
}
