// Stand-in for the support library's popup menu, under the name the app's code uses. It wraps the
// framework PopupMenu.
package c.b.p;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class s0 {

    private final PopupMenu popup;

    public s0(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    /** The menu to add items to. */
    public Menu a() {
        return popup.getMenu();
    }

    /** Sets the item click listener (null clears it). */
    public void b(b_2 listener) {
        popup.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    /** Shows the popup. */
    public void c() {
        popup.show();
    }

    /** Menu item click listener. */
    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
