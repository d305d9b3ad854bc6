package d.d.b.b.a.c0.a;

import android.content.Context;

/** Stand-in for the ads SDK's request converter: wraps request data in a request parcel. */
public final class a4 {

    public static final a4 a = new a4();

    public z3 a(Context context, p2 request) {
        return new z3(request);
    }
}
