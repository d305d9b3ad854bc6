/*
 * Runnable that makes the fix_open_banner layout visible in the helper's container. When an app
 * open ad is available and no interstitial is on screen, it shows that ad with hideBanner as the
 * completion callback, which hides the layout again once the ad flow finishes.
 */
package app.ads;

import android.view.View;

import com.seldazo.zalgo.text.R;
import com.seldazo.zalgo.text.ads.OpenAdsHelper;

public class OpenAdsBannerTask implements Runnable {

    public final OpenAdsHelper openAdsHelper;

    public OpenAdsBannerTask(OpenAdsHelper openAdsHelper) {
        this.openAdsHelper = openAdsHelper;
    }

    @Override
    public void run() {
        // With a null activity the task leaves the layout untouched.
        if (this.openAdsHelper.activity != null) {
            /* Show layout that have banner ads */
            View layoutFixBanner = this.openAdsHelper.container.findViewById(R.id.fix_open_banner);
            if (layoutFixBanner != null) layoutFixBanner.setVisibility(View.VISIBLE);

            /* Show App Open Ads */
            if (AppOpenAdManager.isAdAvailable()) {
                if (!InterstitialAdManager.showing) {
                    AppOpenAdManager.showAd(this.openAdsHelper.activity, this::hideBanner);
                }
            }
        }
    }

    public void hideBanner(){
        View layoutFixBanner = this.openAdsHelper.container.findViewById(R.id.fix_open_banner);
        if (layoutFixBanner != null) layoutFixBanner.setVisibility(View.GONE);
    }
}
