/*
 * Relays an interstitial's content callbacks to the mediation listener: a calls i00.a and c calls
 * i00.g, each with the adapter.
 */
package d.d.a.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.l;
import d.d.b.b.j.a.i00;

public final class d_2 extends l {
    public final AbstractAdViewAdapter a;
    public final d.d.b.b.a.e0.l b;

    public d_2(AbstractAdViewAdapter abstractAdViewAdapter, d.d.b.b.a.e0.l mediationInterstitialListener) {
        this.a = abstractAdViewAdapter;
        this.b = mediationInterstitialListener;
    }

    @Override
    public final void a() {
        ((i00) b).a(a);
    }

    @Override
    public final void c() {
        ((i00) b).g(a);
    }
}
