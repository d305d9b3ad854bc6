package d.d.b.b.a;

import android.content.Context;

/** Stand-in for the ads SDK's banner ad view. */
public class i extends k {

    public i(Context context) {
        super(context);
    }
}
