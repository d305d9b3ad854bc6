package d.d.b.b.a.c0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.d.b.b.a.f0.b_2;
import d.d.b.b.j.a.j20;

/**
 * Stand-in for the ads SDK's native ad loader builder: the loader it builds posts a blank native
 * ad to the registered listener on the main looper; nothing leaves the machine.
 */
public final class k0 {

    private j20 listener;

    public void Q0(j20 nativeListener) throws RemoteException {
        this.listener = nativeListener;
    }

    public h0 c() throws RemoteException {
        j20 registered = this.listener;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (registered != null) {
                registered.a.a(new b_2());
            }
        });
    }
}
