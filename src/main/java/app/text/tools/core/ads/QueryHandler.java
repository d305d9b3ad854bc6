package app.text.tools.core.ads;

import app.ads.AdFreeChecker;

import d.a.a.a.i;
import d.a.a.a.j;
import d.a.a.a.n;

import java.util.List;

/**
 * Receives the product details answer. Only an OK result with at least one product hands the first
 * product to the callback; anything else starts nothing.
 */
public class QueryHandler implements n {

    public final AdFreeChecker checker;
    public final AdFreeChecker.Callback<j> callback;

    public QueryHandler(AdFreeChecker checker, AdFreeChecker.Callback<j> callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void a(i result, List<j> details) {
        if (result.a == 0 && details != null && !details.isEmpty()) {
            callback.onResult(details.get(0));
        }
    }
}
