package d.d.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import d.d.b.b.a.c0.a.a4;
import d.d.b.b.a.c0.a.h0;
import d.d.b.b.j.a.y90;

/**
 * Stand-in for the ads SDK's native ad loader: hands the request to its backend, which posts a
 * blank native ad to the main looper; nothing leaves the machine.
 */
public class e_2 {

    private final Context context;
    private final h0 loader;
    private final a4 converter;

    public e_2(Context context, h0 loader, a4 converter) {
        this.context = context;
        this.loader = loader;
        this.converter = converter;
    }

    /** Loads one ad; may be called off the UI thread. */
    public void a(f_2 request) {
        try {
            loader.a(converter.a(context, request.a));
        } catch (RemoteException e) {
            y90.h("Failed to load ad.", e);
        }
    }
}
