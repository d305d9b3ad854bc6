/*
 * Robolectric tests of the ad flow: the splash app open ad and its five-second fallback, the home
 * banner, the interstitial before a tool screen and its 30-second gap, the exit dialog's native
 * ad, the ad on return from the background, ad freshness, and the forwarding of adapter callbacks.
 * AppTest resets the static state before each test, and release() undoes the one flag some tests
 * set.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.seldazo.zalgo.text.activities.FancyTextActivity;
import com.seldazo.zalgo.text.activities.MainActivity;
import com.seldazo.zalgo.text.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ui.dialog.ExitAdDialog;
import d.d.b.b.a.c0.a.o0;
import d.d.b.b.j.a.*;

public class AdsTest extends AppTest {

    @After
    public void release() {
        // testHoldLoads is static, so it is cleared after every test; otherwise tests that run
        // later would inherit it.
        o0.testHoldLoads = false;
    }

    /**
     * Returns the class name of the next activity that from started, or null if there is none.
     * Robolectric removes the intent it returns, so each start is seen only once.
     */
    private static String next(android.app.Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashShowsAppOpenAdThenHome() {
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(R.anim.anim_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertNull(next(splash));
        idleFor(400);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesHomeAfterFiveSecondsWithoutAd() {
        o0.testHoldLoads = true;
        SplashActivity splash = open(SplashActivity.class);
        // The fallback fires at exactly 5000 ms. Nothing has started at 4900 ms, home starts 100
        // ms later, and without an ad there is no anim_in transition.
        idleFor(4900);
        assertNull(next(splash));
        idleFor(100);
        assertEquals(MainActivity.class.getName(), next(splash));
        assertNotEquals(R.anim.anim_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void splashLeftBeforeTheAdOpensNothingLater() {
        o0.testHoldLoads = true;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Pressing back and tearing the splash down before the fallback fires must cancel it, so
        // idling 5000 ms afterwards starts nothing.
        splash.pause().stop().destroy();
        idleFor(5000);
        assertNull(next(splash.get()));
    }

    @Test
    public void homeShowsBannerAfterLoad() {
        ViewGroup container = open(MainActivity.class).findViewById(R.id.adView_container);
        // open() has already idled the looper, so the banner load has called back and made the
        // container visible. Child 0 is the banner view that Helpers.showBanner added.
        assertEquals(View.VISIBLE, container.getVisibility());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void toolTapShowsInterstitialThenNoneFor30Seconds() {
        MainActivity main = open(MainActivity.class);
        View fancy = main.findViewById(R.id.bt_fancy_text);
        fancy.performClick();
        // The first tap shows an interstitial and holds navigation until the ad closes. idle()
        // closes it, and then FancyTextActivity starts.
        assertTrue(InterstitialAdManager.showing);
        assertNull(next(main));
        idle();
        assertFalse(InterstitialAdManager.showing);
        assertEquals(FancyTextActivity.class.getName(), next(main));
        // Within the 30 s gap a tap navigates at once with no ad. After idleFor(30000), the next
        // tap shows an ad again.
        fancy.performClick();
        assertFalse(InterstitialAdManager.showing);
        assertEquals(FancyTextActivity.class.getName(), next(main));
        idleFor(30000);
        fancy.performClick();
        assertTrue(InterstitialAdManager.showing);
    }

    @Test
    public void backOpensExitDialogWithNativeAd() throws InterruptedException {
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        ExitAdDialog dialog = main.exitDialog;
        assertTrue(dialog.isShowing());
        ViewGroup nativeBack = dialog.findViewById(R.id.native_back);
        // The native ad loads off the main thread, so the test sleeps in real time and idles the
        // looper, up to 200 times 10 ms (about 2 s), until native_back gets a child.
        for (int i = 0; i < 200 && nativeBack.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("Ad", ((TextView) nativeBack.getChildAt(0)).getText().toString());
        // Cancel only closes the dialog. A second back press followed by Exit is what finishes the
        // activity.
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.bt_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void returningToAppShowsCoverAndAppOpenAd() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Stopping the only started activity counts as going to the background, which starts an
        // app open ad load. idle() runs what that load posted.
        home.pause().stop();
        idle();
        home.restart().start().resume();
        View cover = home.get().findViewById(R.id.fix_open_banner);
        // Tasks are run one at a time, at most 20, to catch the moment the ad is showing and the
        // fix_open_banner cover is visible; a full idle would run past that moment.
        for (int i = 0; i < 20 && !AppOpenAdManager.showing; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AppOpenAdManager.showing);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Running the remaining tasks closes the ad and hides the cover again.
        idle();
        assertFalse(AppOpenAdManager.showing);
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void appOpenAdIsFreshForFourHours() {
        AppOpenAdManager.appOpenAd = new bi();
        AppOpenAdManager.loadTime = System.currentTimeMillis();
        assertTrue(AppOpenAdManager.isFresh());
        assertTrue(AppOpenAdManager.isAdAvailable());
        // 5 * 3600_000L is 18,000,000 ms, five hours, which is past the four hours an ad stays
        // fresh, so the ad is neither fresh nor available.
        AppOpenAdManager.loadTime = System.currentTimeMillis() - 5 * 3600_000L;
        assertFalse(AppOpenAdManager.isFresh());
        assertFalse(AppOpenAdManager.isAdAvailable());
    }

    @Test
    public void mediationCallbacksForwardToListener() throws Exception {
        List<String> heard = new ArrayList<>();
        i00 listener = new i00(new xy() {
            public void c() { heard.add("clicked"); }
            public void e() { heard.add("closed"); }
            public void p() { heard.add("loaded"); }
            public void n() { heard.add("opened"); }
            public void N2(String name, String data) { heard.add(name + data); }
            public void K(int code) { heard.add("failed" + code); }
        });
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        d.d.a.a.b_2 banner = new d.d.a.a.b_2(adapter, listener);
        // The calls below must be heard in this order: loaded, failed3 (from error code 3),
        // loaded, closed, opened. The interstitial load also stores the ad in the adapter's
        // mInterstitialAd.
        banner.d();
        banner.b(new d.d.b.b.a.m(3, "no fill"));
        mw ad = new mw(new o0());
        new d.d.a.a.c_2(adapter, listener).b(ad);
        assertSame(ad, adapter.mInterstitialAd);
        d.d.a.a.d_2 content = new d.d.a.a.d_2(adapter, listener);
        content.a();
        content.c();
        assertEquals(List.of("loaded", "failed3", "loaded", "closed", "opened"), heard);

        d.d.a.a.a fields = new d.d.a.a.a(new rs(new qs() {
            public String r() { return "Headline"; }
            public String p() { return "Body"; }
            public String n() { return "Install"; }
            public String m() { return "Maker"; }
            public double c() { return -1.0; }
            public String C() { return "Store"; }
            public String u() { return "Free"; }
            public d.d.b.b.g.a l() { return null; }
            public Object f() { return null; }
        }));
        // The six text getters' values end up in fields a, c, e, f, h and i.
        assertEquals("Headline Body Install Maker Store Free",
                String.join(" ", fields.a, fields.c, fields.e, fields.f, fields.h, fields.i));
        assertNull(fields.g);
    }
}
