package app.ads;

import android.app.Activity;

import d.a.a.a.e_2;
import d.a.a.a.f_2;
import d.a.a.a.i;
import d.a.a.a.j;

/**
 * Knows whether the "remove_ads" product is owned, and sells it. Ownership is read when the
 * checker is created and again on each queryPurchases() call.
 */
public class AdFreeChecker {

    private static final String REMOVE_ADS = "remove_ads";

    /** The shared checker; a test may set it to null to get a fresh one. */
    public static AdFreeChecker instance;

    public e_2 billingClient;
    private boolean adFree;

    /** Receives one value. */
    public interface Callback<T> {

        void onResult(T value);
    }

    public static AdFreeChecker getInstance() {
        if (instance == null) {
            instance = new AdFreeChecker();
        }
        return instance;
    }

    private AdFreeChecker() {
        billingClient = new f_2();
        billingClient.g(result -> queryPurchases());
    }

    public boolean isAdFree() {
        return adFree;
    }

    /** Refreshes ownership of "remove_ads" from the client. */
    public void queryPurchases() {
        adFree = billingClient.h().contains(REMOVE_ADS);
    }

    /** Starts the purchase flow; on success ownership is refreshed before the callback runs. */
    public void launchPurchase(Activity activity, j product, Callback<i> callback) {
        billingClient.c(activity, product, result -> {
            if (result.a == 0) {
                queryPurchases();
            }
            callback.onResult(result);
        });
    }
}
