// Stand-in for the support library's fragment result launcher (forwards to the launcher made at
// registration), under the name the app's code uses.
package c.n.d;

import android.content.Intent;
import android.os.Bundle;

import c.a.e.c_2;

import java.util.concurrent.atomic.AtomicReference;

public final class p extends c_2<Intent> {

    private final m fragment;
    private final AtomicReference<c_2<Intent>> launcherReference;
    private final c.a.e.h.c_2 contract;

    public p(m fragment, AtomicReference<c_2<Intent>> launcherReference, c.a.e.h.c_2 contract) {
        this.fragment = fragment;
        this.launcherReference = launcherReference;
        this.contract = contract;
    }

    @Override
    public void a(Intent input, Bundle options) {
        c_2<Intent> launcher = launcherReference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment "
                    + fragment + " is in created state");
        }
        launcher.a(input, options);
    }
}
