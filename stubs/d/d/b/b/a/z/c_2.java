package d.d.b.b.a.z;

/** Stand-in for the ads SDK's native ad image. */
public interface c_2 {
}
