package d.d.b.b.j.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote mediation listener that i00 forwards to. */
public interface xy {

    /** Clicked. */
    void c() throws RemoteException;

    /** Closed. */
    void e() throws RemoteException;

    /** Loaded. */
    void p() throws RemoteException;

    /** Opened. */
    void n() throws RemoteException;

    /** App event. */
    void N2(String name, String data) throws RemoteException;

    /** Failed to load, with the error code. */
    void K(int errorCode) throws RemoteException;
}
