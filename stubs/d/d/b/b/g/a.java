package d.d.b.b.g;

/** Stand-in for the ads SDK's object wrapper handle. */
public interface a {
}
