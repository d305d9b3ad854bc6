package d.d.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view: a load posts to the main looper, puts a grey box with
 * the word "Ad" in the view and tells the listener it loaded; nothing leaves the machine.
 */
public class k extends FrameLayout {

    private g_2 adSize;
    private String adUnitId;
    private c_2 listener;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(c_2 adListener) {
        this.listener = adListener;
    }

    /** Loads; the result is posted, so a listener set right after this call still hears it. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView box = new TextView(getContext());
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.LTGRAY);
            box.setTextColor(Color.DKGRAY);
            float density = getResources().getDisplayMetrics().density;
            int height = (int) ((adSize != null ? adSize.b : 50) * density);
            removeAllViews();
            addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (listener != null) {
                listener.d();
            }
        });
    }
}
