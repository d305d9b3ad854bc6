package d.d.b.b.a;

import d.d.b.b.a.c0.a.p2;

/** Stand-in for the ads SDK's ad request: carries nothing but an empty request parcel. */
public class f_2 {

    public final p2 a;

    public f_2(a builder) {
        this.a = new p2();
    }

    /** Stand-in for the ad request builder. */
    public static class a {

        public a() {
        }
    }
}
