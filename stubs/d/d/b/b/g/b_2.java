package d.d.b.b.g;

/** Stand-in for the ads SDK's object wrapper: holds one object and hands it back. */
public final class b_2<T> implements a {

    private final T value;

    public b_2(T value) {
        this.value = value;
    }

    /** The wrapped object; a handle that is not a b_2 cannot be unwrapped. */
    public static Object c3(a wrapper) {
        if (wrapper instanceof b_2) {
            return ((b_2<?>) wrapper).value;
        }
        throw new IllegalArgumentException("Not an object wrapper: " + wrapper);
    }
}
