// Stand-in for the lazily loaded handle to a native detector.
package d.d.b.b.j.l;

public abstract class r5<T> {

    /** The detector, or null when it cannot be used. */
    public abstract T b();
}
