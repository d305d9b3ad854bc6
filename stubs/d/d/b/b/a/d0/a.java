package d.d.b.b.a.d0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.c0.a.o0;
import d.d.b.b.a.f_2;
import d.d.b.b.j.a.mw;

/**
 * Stand-in for the ads SDK's interstitial ad: loads succeed on the main looper with a blank
 * placeholder; nothing leaves the machine.
 */
public abstract class a {

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new mw(new o0())));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
