package ui.fancy;

import android.view.View;
import android.widget.EditText;

import app.ads.InterstitialAdManager;

public class TopNameClickListener implements View.OnClickListener {
    public final SymbolsFragment fragment;
    public final EditText input;

    public TopNameClickListener(SymbolsFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // The ad is shown first, and the hot name list opens only from HotNameOpener.onComplete.
        InterstitialAdManager.showInterstitial(fragment.activity, new HotNameOpener(this));
    }
}
