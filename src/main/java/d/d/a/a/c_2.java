/*
 * Receives an interstitial load result for a mediation adapter. Failure a gives the adapter and
 * error to i00.d. Success b stores the ad in the adapter's mInterstitialAd and registers a d_2 for
 * adapter and listener, wrapped in w, through the ad's c field. It then reports the load with
 * i00.f.
 */
package d.d.a.a;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.c0.a.o0;
import d.d.b.b.a.c0.a.w;
import d.d.b.b.a.e0.l;
import d.d.b.b.a.m;
import d.d.b.b.j.a.i00;
import d.d.b.b.j.a.mw;
import d.d.b.b.j.a.y90;

public final class c_2 extends d.d.b.b.a.d0.b_2 {
    public final AbstractAdViewAdapter a;
    public final l b;

    public c_2(AbstractAdViewAdapter abstractAdViewAdapter, l mediationInterstitialListener) {
        this.a = abstractAdViewAdapter;
        this.b = mediationInterstitialListener;
    }

    @Override
    public final void a(m adError) {
        ((i00) b).d(a, adError);
    }

    @Override
    public final void b(Object obj) {
        d.d.b.b.a.d0.a interstitialAd = (d.d.b.b.a.d0.a) obj;
        AbstractAdViewAdapter adapter = this.a;
        // The ad is stored before the listener is told, so the adapter already holds it when f
        // runs.
        adapter.mInterstitialAd = interstitialAd;
        d_2 callback = new d_2(adapter, this.b);
        mw interstitial = (mw) interstitialAd;
        try {
            o0 contentCallback = interstitial.c;
            // With no c, no callback is registered, but f is still called. A RemoteException is
            // logged, and f is still called as well.
            if (contentCallback != null) {
                contentCallback.t1(new w(callback));
            }
        } catch (RemoteException e) {
            y90.i("#007 Could not call remote method.", e);
        }
        ((i00) b).f(a);
    }
}
