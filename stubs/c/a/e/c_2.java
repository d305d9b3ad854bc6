// Stand-in for the support library's activity result launcher, under the name the app's code uses.
package c.a.e;

import android.os.Bundle;

public abstract class c_2<I> {

    /**
     * Launches for a result with the given input. options are extra start options for
     * startActivityForResult and may be null.
     */
    public abstract void a(I input, Bundle options);
}
