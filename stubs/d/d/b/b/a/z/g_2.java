package d.d.b.b.a.z;

/** Stand-in for the ads SDK's unified native ad. */
public interface g_2 {
}
