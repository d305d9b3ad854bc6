/*
 * Prints what the app shows after launch, for a manual look. open() builds any activity from an
 * intent and idles the main looper once, and print() walks the visible view tree. start() polls
 * the launcher activity, opens whatever activity it starts, and prints the screen that ends up on
 * show.
 */
package com.seldazo.zalgo.text;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host does: the manifest's launcher activity is created and the main looper
 * runs until it hands over; then the screen on show and its visible texts are printed.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        Intent next = null;
        // Up to 100 rounds of 100 ms, about ten seconds of looper time, stop at the first started
        // activity. If none starts, the launcher activity itself is printed.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next != null) {
            activity = open(next);
        }
        System.out.println("On screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws Exception {
        System.out.println("Started: " + intent.getComponent().getClassName());
        // The class comes from the intent's component name, so any activity the app starts can be
        // opened; asSubclass fails at once if that name is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, since isShown is also false for the
        // children of a hidden parent.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews with non-empty text are printed, indented by two spaces; buttons are
        // included, because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
