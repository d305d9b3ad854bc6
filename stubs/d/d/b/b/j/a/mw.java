package d.d.b.b.j.a;

import android.app.Activity;

import d.d.b.b.a.c0.a.o0;
import d.d.b.b.a.d0.a;

/**
 * Stand-in for the ads SDK's loaded interstitial: a blank placeholder; showing reports shown at
 * once and dismissed on the main looper to the callback set on c.
 */
public final class mw extends a {

    public final o0 c;

    public mw(o0 manager) {
        this.c = manager;
    }

    @Override
    public void b(Activity activity) {
        xh.a(c != null ? c.a() : null);
    }
}
