// Stand-in for the support library's compat activity base (fragment manager and the fragments'
// saved states, back handling and activity-result registration), under the name the app's code
// uses.
package c.b.k;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import c.a.e.b_2;
import c.a.e.c_2;
import c.n.d.f0;

public class k extends Activity {

    /** Request codes handed out by register(), counting up from here. */
    private static final int FIRST_REQUEST_CODE = 0x10000;

    /** The key of the fragments' saved states in the activity's saved state. */
    private static final String FRAGMENTS = "c.b.k.k:fragments";

    /** Back action: pops the fragment back stack, or finishes when it is empty. */
    public final BackAction s = new BackAction();

    private f0 fragmentManager;

    private final SparseArray<Registration> registrations = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    /** This activity's fragment manager; the same instance on every call. */
    public f0 p() {
        if (fragmentManager == null) {
            fragmentManager = new f0(this);
        }
        return fragmentManager;
    }

    /** Hands the fragments' saved states to the manager, for the fragments added again. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p().restored = savedInstanceState != null ? savedInstanceState.getBundle(FRAGMENTS) : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, p().saveState());
    }

    @Override
    public void onBackPressed() {
        s.a();
    }

    /**
     * Registers a start-for-result contract and its callback, and returns the launcher that starts
     * it. Each registration gets its own request code.
     */
    public c_2<Intent> register(c.a.e.h.c_2 contract, b_2<c.a.e.a> callback) {
        final int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Registration(contract, callback));
        return new c_2<Intent>() {
            @Override
            public void a(Intent input, Bundle options) {
                startActivityForResult(contract.a(k.this, input), requestCode, options);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration != null) {
            registration.callback.a(registration.contract.c(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final class Registration {
        final c.a.e.h.c_2 contract;
        final b_2<c.a.e.a> callback;

        Registration(c.a.e.h.c_2 contract, b_2<c.a.e.a> callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    /** The back action behind onBackPressed(). */
    public final class BackAction {

        public void a() {
            f0 manager = p();
            if (!manager.d_4.isEmpty()) {
                manager.W();
            } else {
                finish();
            }
        }
    }
}
