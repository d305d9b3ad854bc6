package d.d.b.b.a;

/** Stand-in for the ads SDK's ad listener: every callback is a no-op until overridden. */
public abstract class c_2 {

    /** Clicked. */
    public void H() {
    }

    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void b(m error) {
    }

    /** Loaded. */
    public void d() {
    }

    /** Opened. */
    public void e() {
    }
}
