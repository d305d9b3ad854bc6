package d.a.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the billing client. Nothing is bought: it owns no product and every purchase flow
 * ends as cancelled by the user, unless a test puts the product id in testOwnedProductIds.
 */
public class f_2 extends e_2 {

    /** Test-only: product ids the stand-in treats as bought. Main code never writes it. */
    public static final Set<String> testOwnedProductIds = new HashSet<>();

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Product details supported. */
    public boolean q = true;
    public final s f = new s();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public void g(p listener) {
        ready = true;
        listener.a(u.k);
    }

    @Override
    public List<String> h() {
        return ready ? new ArrayList<>(testOwnedProductIds) : new ArrayList<>();
    }

    @Override
    public void c(Activity activity, j product, p listener) {
        if (!ready) {
            listener.a(u.j);
        } else if (testOwnedProductIds.contains(product.a)) {
            listener.a(u.k);
        } else {
            listener.a(u.l);
        }
    }

    /** Main looper handler. */
    public Handler b() {
        return handler;
    }

    /** Current connection result. */
    public i d() {
        return ready ? u.k : u.j;
    }

    /** Runs the task in the background; posts onTimeout on the handler if it is not done in time. */
    public Future<?> f(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
