package d.d.b.b.a.c0.a;

import android.content.Context;

import d.d.b.b.j.a.ez;

/** Stand-in for the ads SDK's app-open ad manager factory: builds an o0. */
public final class j {

    public j(r client, Context context, b4 size, String adUnitId, ez adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new o0();
    }
}
