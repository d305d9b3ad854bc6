/*
 * Handles the end, failure and start of an interstitial display by updating the shared flags in
 * InterstitialAdManager and then notifying the caller. On a dismissal it also starts a reload and
 * closes the show gate for 30 seconds.
 */
package app.ads;

import android.app.Activity;

public final class InterstitialCallback extends d.d.b.b.a.l {

    public final AdCallback callback;
    public final Activity activity;

    @Override
    public void a() {
        // showing and the slot are cleared before the reload because loadInterstitial refuses
        // while an ad is showing or a non-expired ad is held.
        InterstitialAdManager.showing = false;
        InterstitialAdManager.interstitialAd = null;

        /* Reloading the interstitial ads after dismiss */
        InterstitialAdManager.loadInterstitial(activity, null);

        /* Disabling to show any other interstitial ads only for 30 seconds */
        InterstitialAdManager.showEnabled = 0;
        // Removing any pending reset first means a second dismissal restarts the 30,000 ms window;
        // an earlier reset can't reopen the gate early.
        InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.resetRunnable);
        InterstitialAdManager.handler.postDelayed(InterstitialAdManager.resetRunnable,30000);

        callback.onComplete();
    }

    @Override
    public void b(d.d.b.b.a.a adError) {
        // No reload starts here; the next loadInterstitial call finds the slot empty and requests
        // again.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.showing = false;
        callback.onComplete();
    }

    @Override
    public void c() {
        // Blocks both new loads and new shows until a() or b() clears it.
        InterstitialAdManager.showing = true;
    }

    public InterstitialCallback(AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
