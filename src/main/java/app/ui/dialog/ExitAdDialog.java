/*
 * Shows a translucent exit prompt that only its two buttons can close. Cancel only dismisses. Exit
 * dismisses and then calls the AdCallback's onDismiss. Every show also fills the native ad area.
 * When AdFreeChecker reports ad-free, native_back is hidden. Otherwise it builds a native ad
 * loader with a fixed id string and registers a callback that hands each loaded ad to
 * Helpers.showNativeAd with this dialog. A new thread then runs Helpers.loadNativeAd with that
 * loader.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.ads.AdFreeChecker;
import app.ads.AdCallback;
import d.d.b.b.a.c0.a.a4;
import d.d.b.b.a.c0.a.c3;
import d.d.b.b.a.c0.a.d3;
import d.d.b.b.a.c0.a.k0;
import d.d.b.b.a.c0.a.n;
import d.d.b.b.a.c0.a.r;
import d.d.b.b.a.c0.a.t;
import d.d.b.b.a.e_2;
import d.d.b.b.a.f0.b_2;
import d.d.b.b.j.a.ez;
import d.d.b.b.j.a.j20;
import d.d.b.b.j.a.y90;

public class ExitAdDialog extends Dialog {

    public ExitAdDialog(Context context, final AdCallback listener) {
        super(context, R.style.Translucent);

        setContentView(R.layout.dialog_back);
        // Back presses and outside touches are ignored, so bt_cancel and bt_exit are the only ways
        // out.
        setCancelable(false);

        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With a null listener, exit just closes the dialog.
                if(listener != null) listener.onDismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();

        if(AdFreeChecker.getInstance().isAdFree()) {
            findViewById(R.id.native_back).setVisibility(View.GONE);
        } else {
            Context context = getContext();
            Helpers.checkNotNull(context, "context cannot be null");

            // Build the native ad loader and hand it to a background thread
            r adClient = t.f.b;
            ez adapterCreator = new ez();
            if (adClient == null) {
                // throw null raises a NullPointerException when adClient is missing.
                throw null;
            }
            k0 builder = (k0) new n(adClient, context, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(context, false);
            b_2.c_2 onNativeAdLoaded = nativeAd -> Helpers.showNativeAd(ExitAdDialog.this, nativeAd);
            try {
                builder.Q0(new j20(onNativeAdLoaded));
            } catch (RemoteException e) {
                // If registering the callback fails, the error goes to y90.h and the loader is
                // still built and started.
                y90.h("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                adLoader = new e_2(context, builder.c(), a4.a);
            } catch (RemoteException e) {
                // A RemoteException from builder.c() is passed to y90.e and replaced by a loader
                // built around new c3(new d3()). A loader therefore always reaches the thread.
                y90.e("Failed to build AdLoader.", e);
                adLoader = new e_2(context, new c3(new d3()), a4.a);
            }
            final e_2 loader = adLoader;
            // Every show call starts its own thread and load.
            new Thread(() -> {
                Helpers.loadNativeAd(loader);
            }).start();
        }
    }

}
