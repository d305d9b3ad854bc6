package d.d.b.b.a;

/** Stand-in for the ads SDK's full-screen content callback: every callback is a no-op until overridden. */
public abstract class l {

    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Shown. */
    public void c() {
    }
}
