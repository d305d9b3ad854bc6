package d.d.b.b.j.a;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote native ad fields that rs reads from. */
public interface qs {

    /** Headline. */
    String r() throws RemoteException;

    /** Body. */
    String p() throws RemoteException;

    /** Call to action. */
    String n() throws RemoteException;

    /** Advertiser. */
    String m() throws RemoteException;

    /** Star rating, or -1.0 for none. */
    double c() throws RemoteException;

    /** Store. */
    String C() throws RemoteException;

    /** Price. */
    String u() throws RemoteException;

    /** Wrapped impression object, or null. */
    d.d.b.b.g.a l() throws RemoteException;

    /** Video source, or null. */
    Object f() throws RemoteException;
}
