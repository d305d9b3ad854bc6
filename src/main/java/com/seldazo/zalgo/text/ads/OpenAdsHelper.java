package com.seldazo.zalgo.text.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AppOpenAdManager;
import app.ads.OpenAdsBannerTask;

/**
 * Watches the app's activities. When the app goes to the background it loads an app open ad, and
 * when it comes back it posts an OpenAdsBannerTask for the activity on screen.
 */
public class OpenAdsHelper implements Application.ActivityLifecycleCallbacks {

    public static OpenAdsHelper instance;

    public final Application application;
    public Activity activity;
    public View container;
    public int startedActivities;
    public boolean inBackground;

    public OpenAdsHelper(Application application) {
        this.application = application;
    }

    /**
     * Registers one helper per application; the activity calling this is already being created, so
     * it counts as started.
     */
    public static void start(Activity activity) {
        if (instance == null || instance.application != activity.getApplication()) {
            instance = new OpenAdsHelper(activity.getApplication());
            activity.getApplication().registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityStarted(Activity started) {
        startedActivities++;
        if (startedActivities == 1 && inBackground) {
            inBackground = false;
            activity = started;
            container = started.getWindow().getDecorView();
            new Handler(Looper.getMainLooper()).post(new OpenAdsBannerTask(this));
        }
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        startedActivities--;
        if (startedActivities == 0) {
            inBackground = true;
            AppOpenAdManager.loadAd(stopped, null);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity = null;
        }
    }
}
