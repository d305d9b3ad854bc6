/*
 * Runnable that advances a progress bar by one every 10 ms until it reaches 500, reposting itself
 * on the given handler.
 */
package app.fancy.splash;

import android.os.Handler;
import android.widget.ProgressBar;

import com.seldazo.zalgo.text.activities.SplashActivity;

public class ProgressAnimator implements Runnable {

    public final SplashActivity activity;
    public final ProgressBar progressBar;
    public final Handler handler;

    public ProgressAnimator(SplashActivity activity, ProgressBar progress, Handler handler) {
        this.activity = activity;
        progressBar = progress;
        this.handler = handler;
    }

    @Override
    public void run() {

        // Stops the loop once the activity is destroyed, so no further posts are made.
        if (activity.isDestroyed()) {
            return;
        }

        if (progressBar != null && progressBar.getProgress() < 500) {
            progressBar.setProgress(progressBar.getProgress() + 1);
            // From zero, 500 steps at 10 ms each take at least five seconds.
            handler.postDelayed(this, 10);
        }
    }
}
