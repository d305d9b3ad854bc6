package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's empty ad manager, used when no real loader could be built. */
public final class d3 {
}
