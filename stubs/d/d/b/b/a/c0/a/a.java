package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's ad-clicked listener. */
public interface a {

    void H();
}
