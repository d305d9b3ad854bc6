package d.b.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission helper. a(code) runs the grant action at once when every permission
 * is held, otherwise asks the activity to request them; the activity's result handler reads g, f,
 * b and d_4.
 */
public class c_2 {

    public static String h = "PermissionHelper";

    /** Grant action. */
    public a d_4;
    /** Deny action. */
    public a b;
    /** Request code of the last a(code) call. */
    public int g;
    /** One entry per permission, in request order. */
    public List<e> f = new ArrayList<>();

    private final Activity activity;
    private final String[] permissions;

    public c_2(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        for (String permission : permissions) {
            f.add(new e(permission, activity.shouldShowRequestPermissionRationale(permission)));
        }
    }

    public void a(int code) {
        g = code;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, code);
                return;
            }
        }
        if (d_4 != null) {
            d_4.a();
        }
    }
}
