package d.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the product details query task. The catalogue holds one product, "remove_ads" of
 * type "inapp"; the answer goes to the listener on the client's main looper handler.
 */
public class e0 implements Callable<Object> {

    private final f_2 client;
    private final o params;
    private final n listener;

    public e0(f_2 client, o params, n listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<j> details = new ArrayList<>();
        for (o.b_2 product : params.a) {
            if ("remove_ads".equals(product.a) && "inapp".equals(product.b)) {
                details.add(new j(product.a, product.b));
            }
        }
        client.b().post(() -> listener.a(u.k, details));
        return null;
    }
}
