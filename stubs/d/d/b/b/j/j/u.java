package d.d.b.b.j.j;

import android.util.Log;

/** Stand-in for the billing library's internal logger. */
public final class u {

    private u() {
    }

    /** Logs a warning. */
    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
