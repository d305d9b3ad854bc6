/*
 * Ad callback that opens HotNameFragment on the back stack once the interstitial finishes. It
 * hands the fragment a ResultCallback pointing back at this opener, so the chosen name can reach
 * listener.input.
 */
package ui.fancy;

import app.ads.AdCallback;
import app.fragments.BaseFragment;

public class HotNameOpener implements AdCallback {
    public final TopNameClickListener listener;

    public HotNameOpener(TopNameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        HotNameFragment fragment = HotNameFragment.newInstance();
        fragment.nameCallback = new ResultCallback(this);
        BaseFragment.showFragmentWithBackStack(listener.fragment.activity, fragment);
    }
}
