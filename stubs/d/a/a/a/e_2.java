package d.a.a.a;

import android.app.Activity;

import java.util.List;

/** Stand-in for the billing client type. */
public abstract class e_2 {

    /** Whether the client is connected and ready. */
    public abstract boolean a();

    /** Connects and reports the connection result to the listener. */
    public abstract void g(p listener);

    /** Ids of the owned "inapp" products. */
    public abstract List<String> h();

    /** Starts the purchase flow for the product and reports its outcome to the listener. */
    public abstract void c(Activity activity, j product, p listener);
}
