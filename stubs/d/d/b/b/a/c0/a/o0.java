package d.d.b.b.a.c0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.d.b.b.j.a.ai;
import d.d.b.b.j.a.bi;

/**
 * Stand-in for the ads SDK's full-screen ad manager: a load posts a blank app-open ad to the
 * registered callback on the main looper, and it holds the full-screen callback for showing;
 * nothing leaves the machine. Test-only switch: testHoldLoads set true keeps app-open loads from
 * answering (main code never sets it).
 */
public final class o0 {

    /** Test-only: while true, o4 delivers nothing. Main code never writes it. */
    public static boolean testHoldLoads;

    private ai loadCallback;
    private w contentCallback;

    public void x4(ai callback) throws RemoteException {
        this.loadCallback = callback;
    }

    public void o4(z3 request) throws RemoteException {
        ai callback = this.loadCallback;
        if (callback != null && !testHoldLoads) {
            new Handler(Looper.getMainLooper()).post(() -> callback.a.b(new bi()));
        }
    }

    public void t1(w callback) throws RemoteException {
        this.contentCallback = callback;
    }

    /** The full-screen callback set by t1, or null. */
    public w a() {
        return contentCallback;
    }
}
