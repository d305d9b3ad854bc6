/*
 * Checks, under Robolectric through the AppTest base, how the remove_ads product shapes the app.
 * With nothing owned, a pro tap reaches the purchase call while the banner stays. With remove_ads
 * seen as owned, the tap shows Success! and restarts home without the banner. With remove_ads
 * owned from the splash on, the splash leaves no app-open ad, home shows no banner and the exit
 * dialog hides native_back. The query handler passes on a product for one result only. Each test
 * sets AdFreeChecker and f_2.testOwnedProductIds itself before it opens screens.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.seldazo.zalgo.text.activities.FancyTextActivity;
import com.seldazo.zalgo.text.activities.MainActivity;
import com.seldazo.zalgo.text.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdFreeChecker;
import app.ads.AppOpenAdManager;
import app.text.tools.core.ads.QueryHandler;
import d.a.a.a.f_2;
import d.a.a.a.i;
import d.a.a.a.j;
import d.a.a.a.p;
import d.a.a.a.u;

public class BillingTest extends AppTest {

    /**
     * Polls done up to 200 times, sleeping 10 ms and calling idle between checks, so a condition
     * has about two seconds of sleep to turn true. The last assertTrue fails the test if it never
     * does.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 200 && !done.getAsBoolean(); n++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void proUnpaidStartsPurchaseAndKeepsAds() throws Exception {
        MainActivity main = open(MainActivity.class);
        List<String> bought = new ArrayList<>();
        // The subclass records each product handed to c as its a and b joined by a slash, then
        // calls the inherited c, so the test sees what the pro tap asked for without replacing
        // that behavior.
        f_2 client = new f_2() {
            @Override
            public void c(Activity activity, j product, p listener) {
                bought.add(product.a + "/" + product.b);
                super.c(activity, product, listener);
            }
        };
        client.g(result -> { });
        // Placing the recording client on the singleton routes the pro tap below through it; g was
        // first called on it with a callback that ignores its result.
        AdFreeChecker.getInstance().billingClient = client;
        main.findViewById(R.id.bt_pro).performClick();
        waitFor(() -> !bought.isEmpty());
        // Exactly one recorded call is expected, with a = remove_ads and b = inapp. The absence of
        // any toast and of any started activity shows the tap stayed on the purchase path.
        assertEquals(List.of("remove_ads/inapp"), bought);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // With nothing bought, the banner container stays visible and holds one child view.
        ViewGroup banner = main.findViewById(R.id.adView_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void successfulPurchaseRestartsHomeWithoutAds() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Marking remove_ads as owned in the static test list before the tap leads to the Success!
        // toast and a restart instead of the purchase call.
        f_2.testOwnedProductIds.add("remove_ads");
        main.findViewById(R.id.bt_pro).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(main).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TOP, and the home screen it opens must hide
        // the banner container.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Activity home = openNext(main);
        assertEquals(View.GONE, home.findViewById(R.id.adView_container).getVisibility());
    }

    @Test
    public void ownedRemoveAdsMakesAppAdFree() {
        // The owned product is set and AdFreeChecker.instance is cleared before the splash opens.
        // From there the test expects no app-open ad, an empty hidden banner, a direct start of
        // the fancy screen, a Hi Pro! toast and a hidden native_back view in the exit dialog.
        f_2.testOwnedProductIds.add("remove_ads");
        AdFreeChecker.instance = null;
        SplashActivity splash = open(SplashActivity.class);
        assertNull(AppOpenAdManager.appOpenAd);
        MainActivity main = (MainActivity) openNext(splash);
        ViewGroup banner = main.findViewById(R.id.adView_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        main.findViewById(R.id.bt_fancy_text).performClick();
        assertEquals(FancyTextActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.bt_pro).performClick();
        assertEquals("Hi Pro!", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertEquals(View.GONE, main.exitDialog.findViewById(R.id.native_back).getVisibility());
    }

    @Test
    public void queryHandlerStartsPurchaseOnlyForOkWithProduct() {
        // Feeds the handler four results, and the callback records each product it starts. u.m
        // with a product, u.k with an empty list and u.k with null all leave the record empty;
        // only new i(0, "") with the product adds it.
        List<j> started = new ArrayList<>();
        QueryHandler handler = new QueryHandler(AdFreeChecker.getInstance(), started::add);
        j product = new j("remove_ads", "inapp");
        handler.a(u.m, List.of(product));
        handler.a(u.k, new ArrayList<>());
        handler.a(u.k, null);
        assertTrue(started.isEmpty());
        handler.a(new i(0, ""), List.of(product));
        assertEquals(List.of(product), started);
    }
}
