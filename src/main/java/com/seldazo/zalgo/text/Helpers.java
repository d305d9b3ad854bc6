package com.seldazo.zalgo.text;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldazo.zalgo.text.ads.OpenAdsHelper;

import app.ads.AdFreeChecker;
import app.text.tools.core.ads.BannerAdListener;
import app.ui.dialog.ExitAdDialog;

/**
 * The app's shared static helpers: clipboard, share, ad placement and argument checks.
 */
public final class Helpers {

    /**
     * Copies text to the clipboard. Empty text copies nothing and returns false, so callers save
     * history only for a real copy.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
        return true;
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, "Share via"));
    }

    /**
     * Starts the app-open ad on return to the foreground, unless the app is ad-free.
     */
    public static void startOpenAds(Activity activity, boolean adFree) {
        if (!adFree) {
            OpenAdsHelper.start(activity);
        }
    }

    /**
     * Puts a tool screen's banner into its adView_container, or hides the container when ad-free.
     */
    public static void showBanner(Activity activity) {
        LinearLayout container = activity.findViewById(R.id.adView_container);
        container.removeAllViews();
        if (AdFreeChecker.getInstance().isAdFree()) {
            container.setVisibility(View.GONE);
            return;
        }
        d.d.b.b.a.i bannerAdView = new d.d.b.b.a.i(activity);
        bannerAdView.setAdSize(d.d.b.b.a.g_2.m);
        bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        container.addView(bannerAdView);
        bannerAdView.a(new d.d.b.b.a.f_2(new d.d.b.b.a.f_2.a()));
        bannerAdView.setAdListener(new BannerAdListener(container, activity));
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        return checkNotNull(value, null);
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The billing log record of one call: why it was logged, which operation, and its result.
     */
    public static String billingLogRecord(int reason, int operation, d.a.a.a.i result) {
        return "reason=" + reason + " operation=" + operation + " code=" + result.a + " " + result.b;
    }

    /**
     * Shows the loaded native ad in the exit dialog's native_back.
     */
    public static void showNativeAd(ExitAdDialog dialog, d.d.b.b.a.f0.b_2 nativeAd) {
        ViewGroup nativeBack = dialog.findViewById(R.id.native_back);
        TextView adView = new TextView(dialog.getContext());
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        adView.setTextColor(Color.DKGRAY);
        nativeBack.removeAllViews();
        nativeBack.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        nativeBack.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the exit dialog's native ad; called off the UI thread.
     */
    public static void loadNativeAd(d.d.b.b.a.e_2 loader) {
        loader.a(new d.d.b.b.a.f_2(new d.d.b.b.a.f_2.a()));
    }
}
