package d.d.b.b.j.a;

import d.d.b.b.a.f0.b_2;

/** Stand-in for the ads SDK's native-ad-loaded listener wrapper; a is the wrapped listener. */
public final class j20 {

    public final b_2.c_2 a;

    public j20(b_2.c_2 listener) {
        this.a = listener;
    }
}
