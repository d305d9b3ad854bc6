package d.d.b.b.j.a;

import d.d.b.b.a.y.a;

/** Stand-in for the ads SDK's app-open load callback wrapper; a is the wrapped callback. */
public final class ai {

    public final a.a_2 a;
    public final String b;

    public ai(a.a_2 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
