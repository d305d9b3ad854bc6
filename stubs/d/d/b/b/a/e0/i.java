package d.d.b.b.a.e0;

/** Stand-in for the ads SDK's mediation banner listener. */
public interface i {
}
