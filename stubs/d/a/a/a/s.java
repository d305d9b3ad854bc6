package d.a.a.a;

import android.util.Log;

/** Stand-in for the billing client's event logger: writes each record to the log. */
public class s {

    public void a(String record) {
        Log.d("BillingClient", String.valueOf(record));
    }
}
