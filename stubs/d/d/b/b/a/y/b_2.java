package d.d.b.b.a.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.f_2;
import d.d.b.b.j.a.bi;

/**
 * Stand-in for the ads SDK's background app-open load task: posts a blank app-open ad to the
 * callback on the main looper; nothing leaves the machine.
 */
public final class b_2 implements Runnable {

    private final a.a_2 callback;

    public b_2(Context context, String adUnitId, f_2 request, a.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new bi()));
    }
}
