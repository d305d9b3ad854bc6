package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's ad size parcel. */
public final class b4 {

    /** The size used for app-open ads. */
    public static b4 N() {
        return new b4();
    }
}
