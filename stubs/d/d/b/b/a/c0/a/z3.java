package d.d.b.b.a.c0.a;

/** Stand-in for the ads SDK's request parcel sent to an ad backend: just wraps the request data. */
public final class z3 {

    public final p2 a;

    public z3(p2 request) {
        this.a = request;
    }
}
