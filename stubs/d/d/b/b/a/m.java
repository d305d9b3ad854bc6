package d.d.b.b.a;

/** Stand-in for the ads SDK's load error: an ad error raised while loading. */
public class m extends a {

    public m(int code, String message) {
        super(code, message);
    }
}
