package d.a.a.a;

import java.util.ArrayList;

/** Stand-in for the product details timeout: reports a timeout with an empty list. */
public class f0 implements Runnable {

    private final n listener;

    public f0(f_2 client, n listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(u.m, new ArrayList<>());
    }
}
