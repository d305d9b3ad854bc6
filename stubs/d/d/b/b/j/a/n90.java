package d.d.b.b.j.a;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's background executor: runs each task on a new daemon thread. */
public final class n90 {

    public static final Executor a = task -> {
        Thread thread = new Thread(task, "ads-stand-in");
        thread.setDaemon(true);
        thread.start();
    };
}
