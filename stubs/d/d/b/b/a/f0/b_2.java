package d.d.b.b.a.f0;

/** Stand-in for the ads SDK's native ad: a blank placeholder with no content. */
public class b_2 {

    public b_2() {
    }

    /** Told when a native ad has loaded. */
    @FunctionalInterface
    public interface c_2 {

        void a(b_2 nativeAd);
    }
}
