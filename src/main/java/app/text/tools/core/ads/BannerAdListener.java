package app.text.tools.core.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the banner's container once the banner loads and hides it when the load fails.
 */
public class BannerAdListener extends d.d.b.b.a.c_2 {

    public final LinearLayout container;
    public final Activity activity;

    public BannerAdListener(LinearLayout container, Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void d() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(d.d.b.b.a.m loadAdError) {
        container.setVisibility(View.GONE);
    }
}
