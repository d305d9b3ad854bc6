package d.d.b.b.j.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.d.b.b.a.c0.a.w;
import d.d.b.b.a.l;
import d.d.b.b.g.b_2;

/**
 * Stand-in for the ads SDK's loaded app-open ad handle: showing puts nothing on screen, it only
 * reports shown at once and dismissed on the main looper.
 */
public final class xh {

    public void z4(b_2<?> activity, w callback) throws RemoteException {
        a(callback);
    }

    /** Reports shown now and dismissed posted on the main looper; does nothing without a callback. */
    static void a(w callback) {
        l content = callback != null ? callback.n : null;
        if (content == null) {
            return;
        }
        content.c();
        new Handler(Looper.getMainLooper()).post(content::a);
    }
}
