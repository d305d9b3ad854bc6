package d.d.b.b.a.e0;

/** Stand-in for the ads SDK's mediation interstitial listener. */
public interface l {
}
