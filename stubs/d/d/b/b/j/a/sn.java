package d.d.b.b.j.a;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry: nothing to initialise, every flag reads false. */
public final class sn {

    public static final kn G8 = new kn();

    public static void c(Context context) {
    }
}
