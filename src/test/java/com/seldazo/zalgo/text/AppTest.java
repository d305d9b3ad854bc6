package com.seldazo.zalgo.text;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdFreeChecker;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.entries.DatabaseHelper;
import com.seldazo.zalgo.text.ads.OpenAdsHelper;

/**
 * Base of the app's tests: the app's static state starts afresh for each test, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        AdFreeChecker.instance = null;
        d.a.a.a.f_2.testOwnedProductIds.clear();
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.showing = false;
        AppOpenAdManager.loadTime = 0;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.showing = false;
        InterstitialAdManager.showEnabled = 1;
        InterstitialAdManager.loadTime = 0;
        InterstitialAdManager.handler.removeCallbacksAndMessages(null);
        OpenAdsHelper.instance = null;
        DatabaseHelper.instance = null;
        // FileProvider keeps each authority's folders, which are new for each test.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    /** Creates, starts and resumes the activity, then runs what it posted. */
    public static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last. */
    public static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
