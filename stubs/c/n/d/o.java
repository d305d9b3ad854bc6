// Stand-in for the support library's deferred fragment result registration, under the name the
// app's code uses.
package c.n.d;

import android.content.Intent;

import c.a.e.b_2;
import c.a.e.c_2;

import java.util.concurrent.atomic.AtomicReference;

public final class o extends m.g_2 {

    private final m fragment;
    private final n registryProvider;
    private final AtomicReference<c_2<Intent>> launcherReference;
    private final c.a.e.h.c_2 contract;
    private final b_2<c.a.e.a> callback;

    public o(m fragment, n registryProvider, AtomicReference<c_2<Intent>> launcherReference,
             c.a.e.h.c_2 contract, b_2<c.a.e.a> callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherReference = launcherReference;
        this.contract = contract;
        this.callback = callback;
    }

    /** Registers with the host activity and stores the launcher in the reference. */
    @Override
    public void a() {
        launcherReference.set(registryProvider.a().register(contract, callback));
    }
}
