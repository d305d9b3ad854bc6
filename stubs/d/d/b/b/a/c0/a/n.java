package d.d.b.b.a.c0.a;

import android.content.Context;

import d.d.b.b.j.a.ez;

/** Stand-in for the ads SDK's native ad loader builder factory: builds a k0. */
public final class n {

    public n(r client, Context context, String adUnitId, ez adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new k0();
    }
}
