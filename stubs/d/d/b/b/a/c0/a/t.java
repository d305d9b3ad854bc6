package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's client singletons. */
public final class t {

    public static final t f = new t();

    public final r b = new r();
}
