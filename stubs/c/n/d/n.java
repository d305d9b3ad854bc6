// Stand-in for the support library's fragment result-registry provider (gives the activity that
// holds the registrations), under the name the app's code uses.
package c.n.d;

import c.b.k.k;

public final class n {

    private final m fragment;

    public n(m fragment) {
        this.fragment = fragment;
    }

    /** The fragment's host activity. */
    public k a() {
        k host = fragment.h();
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " is not attached to an activity");
        }
        return host;
    }
}
