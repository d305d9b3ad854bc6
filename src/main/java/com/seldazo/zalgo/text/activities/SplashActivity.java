/*
 * Splash screen that hands off to MainActivity. Ad-free users call proceed straight from onCreate;
 * others wait for whichever comes first, the AppOpenAdManager.loadAd callback or a 5-second
 * Handler timeout. proceed shows an app-open ad through a DelayedNavigator when the activity is
 * resumed and an ad is available, and otherwise starts MainActivity at once. onPause and onResume
 * keep isResumed current, and onDestroy stops any later hand-off.
 */
package com.seldazo.zalgo.text.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import c.b.k.k;

import com.seldazo.zalgo.text.R;

import app.ads.AdFreeChecker;
import app.ads.AppOpenAdManager;
import app.fancy.splash.DelayedNavigator;
import app.fancy.splash.ProgressAnimator;

@SuppressLint("CustomSplashScreen") public class SplashActivity extends k {

    /**
     * Set by proceed and at destroy; the timeout and the ad callback both check it, so only the
     * first of them moves on, and neither once the splash is gone.
     */
    public boolean navigated;
    /**
     * True between onResume and onPause. It is also set in onCreate, so a proceed call made during
     * onCreate counts as resumed.
     */
    public boolean isResumed = false;
    public Handler handler;
    public Runnable delayedNavigator;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

        setContentView(R.layout.activity_splash);

        isResumed = true;

        if (AdFreeChecker.getInstance().isAdFree()) {
            // AD REMOVED
            proceed();
        } else {

            navigated = false;

            handler = new Handler();
            // Fallback: go on after 5 seconds if the ad callback has not come
            delayedNavigator = () -> {
                if (!navigated) {
                    proceed();
                }
            };
            handler.postDelayed(delayedNavigator, 5000);

            AppOpenAdManager.loadAd(this, () -> {
                // Cancels the timeout so it cannot fire later; navigated still guards the case
                // where the timeout has already run.
                handler.removeCallbacks(delayedNavigator);
                if (!navigated) {
                    proceed();
                }
            });

            ProgressBar progressBar = findViewById(R.id.pb_loading);
            Handler progressHandler = new Handler();
            // The progress animation starts 10 ms later on its own Handler, which is also passed
            // to the ProgressAnimator.
            progressHandler.postDelayed(new ProgressAnimator(this, progressBar, progressHandler), 10);

        }
    }

    public final void proceed() {
        navigated = true;
        // Only a resumed activity with an ad ready shows the ad, passing a DelayedNavigator for
        // this activity. Every other case starts MainActivity directly.
        if (isResumed) {
            if (AppOpenAdManager.isAdAvailable()) {
                AppOpenAdManager.showAd(this, new DelayedNavigator(this));
            } else {
                startMainActivity();
            }
        } else {
            // Activity is paused: skip the ad
            startMainActivity();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigated = true;
        // handler is null when onCreate took the ad-free path, hence the check.
        if (handler != null) handler.removeCallbacks(delayedNavigator);
    }

    public final void startMainActivity() {
        // finish removes the splash, so pressing back in MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
