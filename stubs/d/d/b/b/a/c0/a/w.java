package d.d.b.b.a.c0.a;

import d.d.b.b.a.l;

/** Stand-in for the ads SDK's full-screen callback wrapper; n is the wrapped callback (may be null). */
public final class w {

    public l n;

    public w(l callback) {
        this.n = callback;
    }
}
