package d.d.b.b.j.a;

import d.d.b.b.a.c0.a.w;
import d.d.b.b.a.y.a;

/**
 * Stand-in for the ads SDK's loaded app-open ad: a blank placeholder; b.n is the full-screen
 * callback that a.z4 reports to when shown.
 */
public final class bi extends a {

    public final xh a = new xh();
    public final w b = new w(null);
}
