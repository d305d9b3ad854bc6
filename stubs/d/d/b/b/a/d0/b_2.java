package d.d.b.b.a.d0;

import d.d.b.b.a.m;

/** Stand-in for the ads SDK's interstitial load callback: both results are no-ops until overridden. */
public abstract class b_2 {

    /** Failed to load. */
    public void a(m error) {
    }

    /** Loaded; ad is the interstitial. */
    public void b(Object ad) {
    }
}
