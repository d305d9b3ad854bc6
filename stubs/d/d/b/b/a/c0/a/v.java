package d.d.b.b.a.c0.a;

import d.d.b.b.j.a.kn;

/** Stand-in for the ads SDK's flag store: every flag reads false. */
public final class v {

    public static final v d = new v();

    public final a c = new a();

    /** Reads flags. */
    public static final class a {

        public Boolean a(kn flag) {
            return Boolean.FALSE;
        }
    }
}
