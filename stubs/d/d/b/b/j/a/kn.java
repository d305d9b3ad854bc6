package d.d.b.b.j.a;

/** Stand-in for one of the ads SDK's feature flags: only a key, every flag reads false. */
public final class kn {
}
