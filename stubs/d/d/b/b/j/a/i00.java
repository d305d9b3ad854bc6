/*
 * Logs each adapter event and forwards it to the xy listener; both load failures pass only the
 * error code, and a RemoteException is logged instead of thrown.
 */
package d.d.b.b.j.a;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.e0.i;
import d.d.b.b.a.e0.l;
import d.d.b.b.a.m;

/** Stand-in for the ads SDK's mediation listener: forwards each event to a. */
public final class i00 implements i, l {

    public final xy a;

    public i00(xy listener) {
        this.a = listener;
    }

    /** Closed. */
    public void a(AbstractAdViewAdapter adapter) {
        y90.b("Adapter called onAdClosed.");
        try {
            a.e();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /** Banner failed to load. */
    public void b(AbstractAdViewAdapter adapter, m error) {
        failed(error);
    }

    /** Interstitial failed to load. */
    public void d(AbstractAdViewAdapter adapter, m error) {
        failed(error);
    }

    /** Loaded. */
    public void f(AbstractAdViewAdapter adapter) {
        y90.b("Adapter called onAdLoaded.");
        try {
            a.p();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /** Opened. */
    public void g(AbstractAdViewAdapter adapter) {
        y90.b("Adapter called onAdOpened.");
        try {
            a.n();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    private void failed(m error) {
        y90.b("Adapter called onAdFailedToLoad with error " + error.a + ".");
        try {
            a.K(error.a);
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }
}
