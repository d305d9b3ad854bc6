package d.d.b.b.a;

/** Stand-in for the ads SDK's ad size, in dp. */
public final class g_2 {

    /** The standard 320x50 banner. */
    public static final g_2 m = new g_2(320, 50);

    public final int a;
    public final int b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
