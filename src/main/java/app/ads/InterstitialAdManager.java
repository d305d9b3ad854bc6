/*
 * Manages one interstitial ad in static state that InterstitialCallback also writes.
 * loadInterstitial requests an ad only when nothing is loading or showing and the held ad is
 * missing or expired. It tracks the request with the loading flag and stamps loadTime on success.
 * showInterstitial checks those flags, the showEnabled gate and expiry before it registers an
 * InterstitialCallback and passes the activity to the ad. After a dismissal, that callback closes
 * the gate, and resetRunnable reopens it 30 seconds later on the main-thread handler.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.d.b.b.a.c0.a.o0;
import d.d.b.b.a.c0.a.w;
import d.d.b.b.j.a.mw;
import d.d.b.b.j.a.y90;

import java.util.Date;

public class InterstitialAdManager {

    public static long loadTime;
    public static d.d.b.b.a.d0.a interstitialAd;
    /**
     * Set before each request and cleared in both outcomes, so overlapping calls can't start a
     * second request.
     */
    public static boolean loading = false;
    public static boolean showing = false;

    /**
     * A value of 1 allows showing and 0 blocks it; InterstitialCallback writes 0 and resetRunnable
     * writes 1 again.
     */
    public static int showEnabled = 1;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Runnable resetRunnable = () -> showEnabled = 1;

    public static void loadInterstitial(Context context, AdCallback callback) {
        if (AdFreeChecker.getInstance().isAdFree()) {
            return;
        }
        boolean canLoad;
        if (loading || showing) {
            canLoad = false;
        } else {
            if (interstitialAd == null) {
                canLoad = true;
            } else {
                canLoad = isExpired();
            }
        }

        if (!canLoad) return;

        interstitialAd = null;
        loading = true;

        d.d.b.b.a.f_2.a builder = new d.d.b.b.a.f_2.a();
        d.d.b.b.a.f_2 adRequest = new d.d.b.b.a.f_2(builder);
        d.d.b.b.a.d0.a.a(context, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL", adRequest, new d.d.b.b.a.d0.b_2() {
            @Override
            public void a(d.d.b.b.a.m loadAdError) {
                interstitialAd  = null;
                loading = false;
            }

            @Override
            public void b(Object ad) {
                InterstitialAdManager.interstitialAd = (d.d.b.b.a.d0.a) ad;
                loading = false;
                loadTime = (new Date()).getTime();
            }
        });
    }

    public static void showInterstitial(Activity activity, AdCallback callback) {
        // Any true condition sends the caller straight on. For example, within 30 seconds of a
        // dismissal showEnabled is 0, so no ad appears even if a new one has already loaded.
        if (loading || showing || showEnabled == 0 || interstitialAd == null || isExpired()) {
            callback.onComplete();
            return;
        }

        InterstitialCallback contentCallback = new InterstitialCallback(callback, activity);
        try {
            // InterstitialCallback is registered on c through t1 before interstitialAd.b(activity)
            // runs; a RemoteException is only logged and b is still called.
            o0 adManager = ((mw) interstitialAd).c;
            if (adManager != null) {
                adManager.t1(new w(contentCallback));
            }
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
        interstitialAd.b(activity);
    }

    public static boolean isExpired() {
        long dateDifference = (new Date()).getTime() - loadTime;
        // Expired only once more than 14,400,000 ms (four hours) have passed; at exactly four
        // hours the ad is still valid, unlike AppOpenAdManager.isFresh.
        return dateDifference > 4 * 60 * 60 * 1000L;
    }
}
