// Stand-in for the recognizer's detection options: the region to look in (empty for all).
package d.d.b.b.j.l;

import android.graphics.Rect;

public class j {
    public Rect n;

    public j(Rect region) {
        n = region;
    }
}
