/*
 * Keeps a single app open ad in static state that loadAd, showAd and the availability checks
 * share. loadAd does nothing new when the user is ad-free or a fresh ad is already held. Otherwise
 * it empties the slot and sends a request whose callback stores the ad and stamps loadTime. showAd
 * goes ahead only when isAdAvailable holds. It attaches a content callback that clears showing and
 * the slot when the display ends, starts the next load and then notifies the caller. Freshness is
 * measured from loadTime against a four-hour window.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import d.d.b.b.a.c0.a.a4;
import d.d.b.b.a.c0.a.b4;
import d.d.b.b.a.c0.a.o0;
import d.d.b.b.a.c0.a.p2;
import d.d.b.b.a.c0.a.r;
import d.d.b.b.a.c0.a.t;
import d.d.b.b.a.c0.a.v;
import d.d.b.b.j.a.ai;
import d.d.b.b.j.a.bi;
import d.d.b.b.j.a.ez;
import d.d.b.b.j.a.gp;
import d.d.b.b.j.a.kn;
import d.d.b.b.j.a.n90;
import d.d.b.b.j.a.sn;
import d.d.b.b.j.a.y90;

import java.util.Date;

/**
 * Holds at most one app open ad. It is fresh while fewer than four hours have passed since
 * loadTime.
 */
public class AppOpenAdManager {

    /**
     * Set to true by c() of the show callback and back to false by a(); isAdAvailable refuses
     * while it is true.
     */
    public static boolean showing = false;
    /**
     * The shared ad slot, where null means nothing is held; it is emptied before each new request,
     * on load failure and after a display ends or fails.
     */
    public static d.d.b.b.a.y.a appOpenAd;
    /**
     * Millisecond timestamp of the last successful load. At 0, before any load, the difference in
     * isFresh is the whole current epoch time, far past four hours, so nothing counts as fresh.
     */
    public static long loadTime = 0;

    /**
     * callback may be null here; every early-return branch and both load outcomes check it before
     * calling onComplete.
     */
    public static void loadAd(Context context, AdCallback callback) {
        if (AdFreeChecker.getInstance().isAdFree()) {
            if (callback != null) callback.onComplete();
            return;
        }
        // When a fresh ad is already held, nothing is requested.
        if (appOpenAd != null && isFresh()) {
            if (callback != null) callback.onComplete();
            return;
        }

        // Clearing the old ad first means a failed request leaves the slot empty rather than
        // holding an expired ad.
        appOpenAd = null;

        d.d.b.b.a.f_2.a builder = new d.d.b.b.a.f_2.a();
        d.d.b.b.a.f_2 adRequest = new d.d.b.b.a.f_2(builder);
        d.d.b.b.a.y.a.a_2 loadCallback =
                new d.d.b.b.a.y.a.a_2() {
                    @Override
                    public void a(d.d.b.b.a.m loadAdError) {
                        appOpenAd = null;
                        if (callback != null) callback.onComplete();
                    }

                    @Override
                    public void b(Object ad) {
                        AppOpenAdManager.appOpenAd = (d.d.b.b.a.y.a) ad;
                        // loadTime changes only on success, so isFresh keeps measuring from the
                        // previous successful load until a new one arrives.
                        loadTime = (new Date()).getTime();
                        if (callback != null) callback.onComplete();
                    }
                };

        Helpers.checkNotNull(context, "Context cannot be null.");
        Helpers.checkNotNull("ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN", "adUnitId cannot be null.");
        Helpers.checkNotNull(adRequest, "AdRequest cannot be null.");
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        sn.c(context);
        // When gp.b.e() and the flag check through v.d.c.a both hold, the same request and
        // callback are handed to n90.a.execute, and the return skips the direct path below.
        if (gp.b.e()) {
            kn flag = sn.G8;
            if (v.d.c.a(flag)) {
                n90.a.execute(new d.d.b.b.a.y.b_2(context, "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN", adRequest, loadCallback));
                return;
            }
        }
        p2 requestParcel = adRequest.a;
        ez adapterCreator = new ez();
        a4 requestConverter = a4.a;
        try {
            b4 adSize = b4.N();
            r clientApi = t.f.b;
            o0 adManager = (o0) new d.d.b.b.a.c0.a.j(clientApi, context, adSize, "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN", adapterCreator)
                    .d(context, false);
            // Only a non-null result gets the callback registered through x4, and that happens
            // before o4 receives the request produced by requestConverter.
            if (adManager != null) {
                adManager.x4(new ai(loadCallback, "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN"));
                adManager.o4(requestConverter.a(context, requestParcel));
            }
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike loadAd, this method calls callback without a null check, so callers must pass one.
     */
    public static void showAd(Activity activity, AdCallback callback) {
        if (AdFreeChecker.getInstance().isAdFree()) {
            callback.onComplete();
            return;
        }

        if (isAdAvailable()) {
            d.d.b.b.a.l fullScreenContentCallback =
                    new d.d.b.b.a.l() {
                        @Override
                        public void a() {
                            // The same transition pair is applied again when the ad's display
                            // ends.
                            activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);

                            /** Set the reference to null so isAdAvailable() returns false. */
                            showing = false;
                            // The slot must be empty before loadAd runs; otherwise loadAd would
                            // see a fresh ad and return without requesting a new one.
                            appOpenAd = null;
                            loadAd(activity, null);

                            callback.onComplete();
                        }

                        @Override
                        public void b(d.d.b.b.a.a adError) {
                            // On a show failure the ad is discarded and the caller continues, but
                            // no reload is started here.
                            appOpenAd = null;
                            callback.onComplete();
                        }

                        @Override
                        public void c() {
                            // While showing is true, isAdAvailable is false, so a second showAd
                            // during a display takes the immediate onComplete branch.
                            showing = true;
                        }
                    };
            ((bi) appOpenAd).b.n = fullScreenContentCallback;
            bi openAd = (bi) appOpenAd;
            try {
                openAd.a.z4(new d.d.b.b.g.b_2<>(activity), openAd.b);
            } catch (RemoteException e) {
                y90.i("#007 Could not call remote method.", e);
            }

            activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        } else {
            // With no usable ad the caller continues at once.
            callback.onComplete();
        }
    }

    /**
     * Needs three things: a held ad, no display in progress, and a load less than four hours old.
     */
    public static boolean isAdAvailable() {
        return appOpenAd != null && !showing && isFresh();
    }

    public static boolean isFresh() {
        // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is below 14,400,000, so
        // it is fresh; at exactly four hours it is not fresh, because the comparison is strict.
        long dateDifference = (new Date()).getTime() - AppOpenAdManager.loadTime;
        long numMilliSecondsPerHour = 1000 * 60 * 60;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }
}
