/*
 * Both h and i log at warning level, under the one Ads tag.
 */
package d.d.b.b.j.a;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to android.util.Log. */
public final class y90 {

    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
