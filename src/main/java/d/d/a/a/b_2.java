/*
 * Passes a banner ad's events to a mediation banner listener. The listener o is cast to i00, and
 * the adapter n is kept alongside it. Most callbacks require a non-null listener and call
 * Helpers.checkMainThread with the "#008" message. They then log the event name through y90.b and
 * call one method on the listener's member a, giving any RemoteException to y90.i. Only b forwards
 * differently, handing the adapter and error to i00.b directly.
 */
package d.d.a.a;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.seldazo.zalgo.text.Helpers;

import d.d.b.b.a.e0.i;
import d.d.b.b.a.m;
import d.d.b.b.j.a.i00;
import d.d.b.b.j.a.y90;

public final class b_2 extends d.d.b.b.a.c_2 implements d.d.b.b.a.x.c_2, d.d.b.b.a.c0.a.a {
    public final AbstractAdViewAdapter n;
    public final i o;

    public b_2(AbstractAdViewAdapter abstractAdViewAdapter, i mediationBannerListener) {
        this.n = abstractAdViewAdapter;
        this.o = mediationBannerListener;
    }

    @Override
    public final void H() {
        i00 listener = (i00) this.o;
        // Casting a null o yields null, and throw null then raises NullPointerException. The same
        // guard repeats in every forwarding method below.
        if (listener == null) {
            throw null;
        }
        // The thread check comes before the log and the remote call.
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        y90.b("Adapter called onAdClicked.");
        try {
            listener.a.c();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Logs onAdClosed and calls a.e() on the listener.
     */
    @Override
    public final void a() {
        i00 listener = (i00) this.o;
        if (listener == null) {
            throw null;
        }
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        y90.b("Adapter called onAdClosed.");
        try {
            listener.a.e();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * There is no null test or thread check here. A null o fails with NullPointerException at the
     * call.
     */
    @Override
    public final void b(m adError) {
        ((i00) o).b(n, adError);
    }

    /**
     * Logs onAdLoaded and calls a.p() on the listener.
     */
    @Override
    public final void d() {
        i00 listener = (i00) this.o;
        if (listener == null) {
            throw null;
        }
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        y90.b("Adapter called onAdLoaded.");
        try {
            listener.a.p();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Logs onAdOpened and calls a.n() on the listener.
     */
    @Override
    public final void e() {
        i00 listener = (i00) this.o;
        if (listener == null) {
            throw null;
        }
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        y90.b("Adapter called onAdOpened.");
        try {
            listener.a.n();
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Logs onAppEvent and passes name and data unchanged to a.N2.
     */
    @Override
    public final void i(String name, String data) {
        i00 listener = (i00) this.o;
        if (listener == null) {
            throw null;
        }
        Helpers.checkMainThread("#008 Must be called on the main UI thread.");
        y90.b("Adapter called onAppEvent.");
        try {
            listener.a.N2(name, data);
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
    }
}
