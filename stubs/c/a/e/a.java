// Stand-in for the support library's activity result holder (result code plus data intent),
// under the name the app's code uses.
package c.a.e;

import android.content.Intent;

public final class a {

    /** Result code, e.g. Activity.RESULT_OK. */
    public final int n;

    /** Data intent sent back with the result; may be null. */
    public final Intent o;

    public a(int resultCode, Intent data) {
        this.n = resultCode;
        this.o = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + n + ", data=" + o + "}";
    }
}
