/*
 * Home screen that sets up ads and the feature buttons in onCreate. For ad-free users the banner
 * container is emptied and hidden; for others a banner is loaded into it, and both paths start
 * open-app and interstitial ads. Six buttons show an interstitial and open their activity only
 * from its completion callback. The scan button first requests an image-read permission through a
 * helper kept in permissionHelper, and onRequestPermissionsResult calls that helper's grant or
 * deny callback. onCreate also updates the rate-prompt counters in the "RateThisApp" preferences,
 * and buyRemoveAds queries the "remove_ads" product and starts a purchase with it.
 */
package com.seldazo.zalgo.text.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.ads.AdCallback;
import app.ads.AdFreeChecker;
import app.text.tools.core.ads.BannerAdListener;
import app.ads.InterstitialAdManager;
import app.text.tools.core.ads.QueryHandler;
import app.fancy.splash.PortraitActivity;
import app.ui.dialog.ExitAdDialog;

import d.a.a.a.e0;
import d.a.a.a.f0;
import d.a.a.a.j;
import d.a.a.a.o;
import d.a.a.a.u;
import d.d.b.b.a.f_2;
import d.d.b.b.a.k;
import d.d.b.b.j.j.o4;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class MainActivity extends PortraitActivity {
    /**
     * Holds the exit dialog from the last back press on the root screen, and is null before the
     * first one, so onBackPressed can tell whether a dialog is still on screen.
     */
    public ExitAdDialog exitDialog;
    /**
     * Set on each tap of the scan button, replacing the earlier helper. onRequestPermissionsResult
     * reads its code g, its list f and its callbacks b and d_4, and ignores every result while
     * this is still null.
     */
    public d.b.a.a.c_2 permissionHelper;

    /**
     * Opens the store listing for com.seldazo.zalgo.text, first in the Google Play app through a
     * market URI and, if that launch throws, in the browser through the web URL.
     */
    public void rateApp(View view) {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.seldazo.zalgo.text"));
            // Limits the intent to the Play Store package, so when that app is missing
            // startActivity throws ActivityNotFoundException and the catch block takes over.
            rateIntent.setPackage("com.android.vending");
            startActivity(rateIntent);

        } catch (Exception ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.seldazo.zalgo.text")));

        }
    }

    @Override
    public void onBackPressed() {

        ArrayList<c.n.d.a> backStack = p().d_4;
        // A null list counts as zero entries. Any entry at all, for example a count of 1, calls
        // s.a() and shows no dialog; only a count of 0 reaches the exit dialog.
        int backEntryCount = backStack != null ? backStack.size() : 0;
        if (backEntryCount > 0) {
            s.a();
        } else {
            // Root Fragment
            // Repeated back presses do not stack a second dialog while one is showing.
            if (exitDialog != null && exitDialog.isShowing()) {
                return;
            }
            // A fresh dialog replaces the old reference each time, with finish handed in as the
            // action for it to run.
            exitDialog = new ExitAdDialog(this, this::finish);
            exitDialog.show();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception from the orientation request is swallowed so the layout and ad setup below
        // still run.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

        setContentView(R.layout.activity_home);

        // Records which branch ran, so Helpers.startOpenAds gets the same ad-free answer as the
        // banner code.
        boolean removedAds;
        if (AdFreeChecker.getInstance().isAdFree()) {
            // AD REMOVED
            ((LinearLayout) findViewById(R.id.adView_container)).removeAllViews();
            findViewById(R.id.adView_container).setVisibility(View.GONE);
            removedAds = true;
        } else {
            // The banner view is built in code, sized, given its unit id and made the only child
            // of the container before its request is sent.
            k bannerAdView = new d.d.b.b.a.i(this);
            bannerAdView.setAdSize(d.d.b.b.a.g_2.m);
            bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            final LinearLayout adContainer = findViewById(R.id.adView_container);
            adContainer.removeAllViews();
            adContainer.addView(bannerAdView);
            f_2.a adRequestBuilder = new f_2.a();
            bannerAdView.a(new f_2(adRequestBuilder));
            bannerAdView.setAdListener(new BannerAdListener(adContainer, this));
            removedAds = false;
        }
        Helpers.startOpenAds(this, removedAds);

        // Loads an interstitial up front, with no callback, before any button below can call
        // showInterstitial.
        InterstitialAdManager.loadInterstitial(this, null);

        findViewById(R.id.bt_rate).setOnClickListener(this::rateApp);

        findViewById(R.id.bt_pro).setOnClickListener(this::buyRemoveAds);

        // Each of the six feature buttons uses this pattern: the interstitial is shown first, and
        // the target activity opens only inside AdCallback.onComplete, so nothing opens until the
        // ad manager calls back.
        findViewById(R.id.bt_glitch_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, GlitchTextActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_fancy_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, FancyTextActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_flip_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, FlipTextActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_emoji_letter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, EmojiLetterActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_emotion).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, EmoticonsActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_blank_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                            @Override
                            public void onComplete() {
                                launch(MainActivity.this, BlankTextActivity.class);
                            }
                        });
                    }
                });

        findViewById(R.id.bt_scan_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.b.a.a.c_2 helper;
                        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES, and older
                        // versions ask for READ_EXTERNAL_STORAGE. Apart from that, the two
                        // branches set the same callbacks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            helper = new d.b.a.a.c_2(MainActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                            // d_4 is the grant callback run by onRequestPermissionsResult. It
                            // shows the interstitial and then opens ScanTextActivity, as the other
                            // buttons do.
                            helper.d_4 = new d.b.a.a.a() {
                                        @Override
                                        public void a() {

                                            InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                                                @Override
                                                public void onComplete() {
                                                    launch(MainActivity.this, ScanTextActivity.class);
                                                }
                                            });
                                        }
                                    };
                            // b is the deny callback, run when any requested permission comes back
                            // denied; it only shows a short toast.
                            helper.b = new d.b.a.a.a() {
                                        @Override
                                        public void a() {
                                            Toast.makeText(MainActivity.this, "No request READ_EXTERNAL_STORAGE permission!\n" +
                                                    "Please to Setting enable READ_EXTERNAL_STORAGE permission", Toast.LENGTH_SHORT).show();
                                        }
                                    };
                        } else {
                            helper = new d.b.a.a.c_2(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                            helper.d_4 = new d.b.a.a.a() {
                                        @Override
                                        public void a() {

                                            InterstitialAdManager.showInterstitial(MainActivity.this, new AdCallback() {
                                                @Override
                                                public void onComplete() {
                                                    launch(MainActivity.this, ScanTextActivity.class);
                                                }
                                            });
                                        }
                                    };
                            helper.b = new d.b.a.a.a() {
                                        @Override
                                        public void a() {
                                            Toast.makeText(MainActivity.this, "No request READ_EXTERNAL_STORAGE permission!\n" +
                                                    "Please to Setting enable READ_EXTERNAL_STORAGE permission", Toast.LENGTH_SHORT).show();
                                        }
                                    };
                        }
                        // The helper is passed 12 and then kept in permissionHelper, so
                        // onRequestPermissionsResult uses the callbacks of the latest tap.
                        helper.a(12);
                        permissionHelper = helper;
                    }
                });


        // open appRate
        d.e.a.g_2.b_2 config = new d.e.a.g_2.b_2(1, 3);
        // The prompt's link is built from the running package name rather than a fixed id.
        config.a = "https://play.google.com/store/apps/details?id=".concat(getPackageName());
        d.e.a.g_2.e = config;
        SharedPreferences prefs = getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A stored 0 means no install date yet. The date is set once, from
        // PackageInfo.firstInstallTime, and later launches keep it.
        if (prefs.getLong("rta_install_date", 0) == 0) {
            Date date = new Date();
            PackageManager packageManager = getPackageManager();
            try {
                PackageInfo info = packageManager
                        .getPackageInfo(getPackageName(), 0);
                date = new Date(info.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                // If the lookup fails, date keeps the current time set above, so the install date
                // falls back to this launch.
                e.printStackTrace();
            }
            editor.putLong("rta_install_date", date.getTime());
        }
        // Counts launches by onCreate calls: a stored 4 becomes 5, and a missing key counts as 0,
        // so the first launch stores 1.
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        editor.apply();

        // apply() updates the in-memory preferences at once, so these reads already see the date
        // and count written above. Missing opt-out and ask-later keys give false and Date(0).
        d.e.a.g_2.a_3 = (new Date(prefs.getLong("rta_install_date", 0)));
        d.e.a.g_2.b = (prefs.getInt("rta_launch_times", 0));
        d.e.a.g_2.c = (prefs.getBoolean("rta_opt_out", false));
        d.e.a.g_2.d_4 = (new Date(prefs.getLong("rta_ask_later_date", 0)));

        try {
            // Any exception from d is ignored, so a problem with the rate prompt does not end
            // onCreate.
            d.e.a.g_2.d(MainActivity.this);
        } catch (Exception ignored) {

        }

    }


    // Process permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a result whose code matches the stored helper's g is handled. With no helper, or
        // with another code, nothing beyond the super call runs.
        if (permissionHelper != null && permissionHelper.g == requestCode) {
            // If permission denied
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean permissionState = permissionHelper.f.get(i).b;

                    if (permissionHelper.b != null) {
                        Log.i(d.b.a.a.c_2.h, "Calling Deny Func");
                        permissionHelper.b.a();
                    } else {
                        Log.e(d.b.a.a.c_2.h, "NUll DENY FUNCTIONS");
                    }

                    return;
                }
            }

            if (permissionHelper.d_4 != null) {
                Log.i(d.b.a.a.c_2.h, "Calling Grant Func");
                permissionHelper.d_4.a();
            } else {
                Log.e(d.b.a.a.c_2.h, "NUll GRANT FUNCTIONS");
            }
        }
    }

    /**
     * Shows a toast if the user is already ad-free. Otherwise it builds a product query for
     * "remove_ads" and sends it to the billing client held by AdFreeChecker, with a QueryHandler
     * built around the purchase callback.
     */
    public void buyRemoveAds(View view) {
        if (AdFreeChecker.getInstance().isAdFree()) {
            Toast.makeText(this, "Hi Pro!", Toast.LENGTH_SHORT).show();
        } else {
            AdFreeChecker checker = AdFreeChecker.getInstance();
            // Takes the product details and launches the purchase. If the result leaves the user
            // ad-free, it shows a toast and starts MainActivity again with NEW_TASK and CLEAR_TOP.
            AdFreeChecker.Callback<j> callback = productDetails ->
                    AdFreeChecker.getInstance().launchPurchase(this, productDetails, result -> {
                        if (AdFreeChecker.getInstance().isAdFree()) {
                            Toast.makeText(this, "Success!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    });

            // Query the "remove_ads" in-app product; the callback starts the purchase
            ArrayList<o.b_2> productList = new ArrayList<>();
            o.b_2.a productBuilder = new o.b_2.a();
            productBuilder.a = "remove_ads";
            productBuilder.b = "inapp";
            productList.add(new o.b_2(productBuilder));
            o.a paramsBuilder = new o.a();
            // The two checks below require a non-empty list whose products share one type, with
            // "play_pass_subs" left out of the type set. Here the single "inapp" entry gives a set
            // of size 1, which passes.
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet<String> productTypes = new HashSet<>();
            for (o.b_2 product : productList) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = o4.r(productList);
            o params = new o(paramsBuilder);
            d.a.a.a.e_2 billingClient = checker.billingClient;
            QueryHandler queryHandler = new QueryHandler(checker, callback);
            d.a.a.a.f_2 clientImpl = (d.a.a.a.f_2) billingClient;
            d.a.a.a.i billingResult;
            ArrayList<j> detailsList;
            // There are three fallback outcomes. When clientImpl.a() is false the handler gets
            // u.j, and when q is false it gets u.o; each also logs a record through clientImpl.f
            // and uses an empty details list.
            if (!clientImpl.a()) {
                clientImpl.f.a(Helpers.billingLogRecord(2, 7, u.j));
                billingResult = u.j;
                detailsList = new ArrayList<>();
            } else if (!clientImpl.q) {
                d.d.b.b.j.j.u.g("BillingClient", "Querying product details is not supported.");
                clientImpl.f.a(Helpers.billingLogRecord(20, 7, u.o));
                billingResult = u.o;
                detailsList = new ArrayList<>();
            } else {
                // f is given the e0 task, a 30000 ms value, the f0 task and clientImpl.b(). A
                // non-null return ends the method here, so the handler is not called directly.
                if (clientImpl.f(new e0(clientImpl, params, queryHandler), 30000L,
                        new f0(clientImpl, queryHandler), clientImpl.b()) != null) {
                    return;
                }
                // When f returns null, the result of d() is logged and sent on with an empty list.
                billingResult = clientImpl.d();
                clientImpl.f.a(Helpers.billingLogRecord(25, 7, billingResult));
                detailsList = new ArrayList<>();
            }
            // Only the three fallback paths reach this line, and each of them passes an empty
            // details list.
            queryHandler.a(billingResult, detailsList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks AdFreeChecker to query purchases each time this screen resumes, not only when it is
        // created.
        AdFreeChecker.getInstance().queryPurchases();
    }
}
