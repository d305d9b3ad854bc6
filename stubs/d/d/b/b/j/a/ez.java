package d.d.b.b.j.a;

/** Stand-in for the ads SDK's mediation adapter creator: empty. */
public final class ez {
}
