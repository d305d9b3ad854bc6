package d.d.b.b.a.c0.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's native ad loader backend. */
public interface h0 {

    /** Starts one load; may be called off the UI thread. */
    void a(z3 request) throws RemoteException;
}
