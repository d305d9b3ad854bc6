package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's client API handle. */
public final class r {
}
