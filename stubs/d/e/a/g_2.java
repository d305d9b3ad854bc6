package d.e.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

/**
 * Stand-in for the rate-this-app prompt. The caller fills the static state from the "RateThisApp"
 * preferences, then d(context) shows the prompt once it is due.
 */
public class g_2 {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Config. */
    public static b_2 e = new b_2(7, 10);
    /** Install date. */
    public static Date a_3 = new Date();
    /** Launch count. */
    public static int b;
    /** Opted out. */
    public static boolean c;
    /** Ask-later date; time 0 means none. */
    public static Date d_4 = new Date(0);

    /** Prompt config: days since install (and since "Later"), launches, and the page to open. */
    public static class b_2 {

        public final int b;
        public final int c;
        public String a;

        public b_2(int days, int launches) {
            this.b = days;
            this.c = launches;
        }
    }

    public static void d(Context context) {
        long now = System.currentTimeMillis();
        long wait = e.b * DAY_MS;
        boolean askedLater = d_4 != null && d_4.getTime() != 0;
        if (c || now - a_3.getTime() < wait || b < e.c
                || (askedLater && now - d_4.getTime() < wait)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    optOut(prefs);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(e.a));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .setNeutralButton("Later", (dialog, which) -> {
                    d_4 = new Date();
                    prefs.edit().putLong("rta_ask_later_date", d_4.getTime()).apply();
                })
                .setNegativeButton("No, thanks", (dialog, which) -> optOut(prefs))
                .show();
    }

    private static void optOut(SharedPreferences prefs) {
        c = true;
        prefs.edit().putBoolean("rta_opt_out", true).apply();
    }
}
