package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's fallback ad loader: it has no listener and delivers nothing. */
public final class c3 implements h0 {

    public c3(d3 manager) {
    }

    @Override
    public void a(z3 request) {
    }
}
