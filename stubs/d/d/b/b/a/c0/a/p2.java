package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's ad request data: empty. */
public final class p2 {
}
