/*
 * Checks when the home screen shows the rate prompt and what its buttons do. The checks use the
 * RateThisApp shared preferences and the package's first-install time, which installedAgo sets
 * through Robolectric's package manager. launch() reports only a dialog that is new and showing,
 * so thirdLaunch() can assert that two launches stay quiet and the third prompts. The tests cover
 * an install two days old and one from today, the positive, negative and neutral answers, and the
 * rate button's fallback from the store app to the web listing.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.seldazo.zalgo.text.activities.MainActivity;

public class RatePromptTest extends AppTest {

    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000, typed long so sums with the
     * current time stay in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.seldazo.zalgo.text";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("RateThisApp", 0);
    }

    /** Sets the package's first-install time to the given time ago. */
    private static void installedAgo(long millis) {
        // Writes firstInstallTime into the package info that Robolectric keeps; 2 * DAY, for
        // example, gives a time two days before now.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .firstInstallTime = System.currentTimeMillis() - millis;
    }

    /** Opens the home screen; returns the rate prompt shown by this launch, or null. */
    private static AlertDialog launch() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        open(MainActivity.class);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog still returns the earlier dialog when this launch showed none, so
        // an identity check tells a new dialog apart. A new dialog that is not showing also counts
        // as none.
        return shown == before || !shown.isShowing() ? null : shown;
    }

    /** Launches three times, the first two showing nothing; returns the prompt of the third. */
    private static AlertDialog thirdLaunch() {
        assertNull(launch());
        assertNull(launch());
        AlertDialog prompt = launch();
        assertNotNull(prompt);
        return prompt;
    }

    @Test
    public void thirdLaunchOfADayOldInstallShowsPromptAndRateNowOpensListing() {
        // For an install two days old, the third launch must prompt, and its positive button,
        // labelled Rate now, must start the web listing from the application.
        installedAgo(2 * DAY);
        AlertDialog prompt = thirdLaunch();
        assertEquals("Rate now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse(WEB), shadowOf(app()).getNextStartedActivity().getData());
    }

    @Test
    public void installFromTodayIsNotDueEvenOnTheThirdLaunch() {
        installedAgo(0);
        assertNull(launch());
        assertNull(launch());
        assertNull(launch());
        // All three launches were counted in rta_launch_times, so only the install age kept the
        // prompt back.
        assertEquals(3, prefs().getInt("rta_launch_times", 0));
    }

    @Test
    public void noThanksStopsThePromptForGood() {
        installedAgo(2 * DAY);
        thirdLaunch().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // After the negative button, rta_opt_out must be true, and two further launches must stay
        // quiet.
        assertTrue(prefs().getBoolean("rta_opt_out", false));
        d.e.a.g_2.c = false; // a new process knows only the stored answer
        assertNull(launch());
        assertNull(launch());
    }

    @Test
    public void laterPostponesThePromptByADay() {
        installedAgo(2 * DAY);
        thirdLaunch().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The neutral button stores the current time as rta_ask_later_date, checked to within a
        // minute. A launch right after stays quiet, and moving that date one day back makes the
        // next launch prompt again.
        long askedLater = prefs().getLong("rta_ask_later_date", 0);
        assertTrue(System.currentTimeMillis() - askedLater < 60_000);
        assertNull(launch());
        prefs().edit().putLong("rta_ask_later_date", askedLater - DAY).commit();
        assertNotNull(launch());
    }

    @Test
    public void rateButtonOpensStoreAppElseWebListing() {
        MainActivity home = open(MainActivity.class);
        home.findViewById(R.id.bt_rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The first tap starts the market URI aimed at the store app's package; with activity
        // checks off, Robolectric records the intent without resolving it.
        assertEquals(Uri.parse("market://details?id=com.seldazo.zalgo.text"), store.getData());
        assertEquals("com.android.vending", store.getPackage());

        // No store app: the market intent cannot be resolved, only the web page can
        shadowOf(app()).checkActivities(true);
        // A resolve entry exists only for the web URL, so under checkActivities the market intent
        // fails and the web one resolves. The second tap must then start only the web intent, with
        // no package set.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        home.findViewById(R.id.bt_rate).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse(WEB), web.getData());
        assertNull(web.getPackage());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
