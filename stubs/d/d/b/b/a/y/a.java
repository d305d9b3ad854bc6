package d.d.b.b.a.y;

import d.d.b.b.a.m;

/** Stand-in for the ads SDK's app-open ad. */
public abstract class a {

    /** Stand-in for the app-open load callback: both results are no-ops until overridden. */
    public abstract static class a_2 {

        /** Failed to load. */
        public void a(m error) {
        }

        /** Loaded; ad is the app-open ad. */
        public void b(Object ad) {
        }
    }
}
