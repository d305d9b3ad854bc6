// Stand-in for the support library's "start activity for result" contract, under the name the
// app's code uses.
package c.a.e.h;

import android.content.Context;
import android.content.Intent;

import c.a.e.a;

public final class c_2 {

    /** The intent to start: the input itself. */
    public Intent a(Context context, Intent input) {
        return input;
    }

    /** Wraps the result code and data into a result. */
    public a c(int resultCode, Intent data) {
        return new a(resultCode, data);
    }
}
