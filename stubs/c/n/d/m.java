// Stand-in for the support library's fragment, under the name the app's code uses.
package c.n.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.k.k;

import java.util.ArrayList;

public class m {

    /** Lifecycle state: -1 until attached, 0 attached, 1 created, 2 view created. */
    public int n_2 = -1;

    /** Actions waiting for attach (e.g. result registrations); run and cleared on attach. */
    public ArrayList<m.g_2> i0 = new ArrayList<>();

    /** The view returned by T, once added; null before that and after removal. */
    public View mView;

    k host;
    f0 manager;
    String tag;
    boolean added;
    private f0 childManager;
    private Bundle arguments;

    /** An action run when the fragment is attached. */
    public abstract static class g_2 {
        public abstract void a();
    }

    /** onCreate. */
    public void Q(Bundle savedInstanceState) {
    }

    /** onCreateView; the view returned is added to the container. */
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called with the view from T once it is in its container. */
    public void j0(View view, Bundle savedInstanceState) {
    }

    /** Called right after j0. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Writes what the fragment keeps when its activity is rebuilt. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** The host activity; null while not added. */
    public final k h() {
        return host;
    }

    /** The manager for fragments nested in this one. */
    public f0 k() {
        if (childManager == null) {
            childManager = new f0(this);
        }
        return childManager;
    }

    /** Same as isAdded(). */
    public boolean F() {
        return isAdded();
    }

    /** True from being added until being removed. */
    public boolean isAdded() {
        return host != null && added;
    }

    public void w0(Bundle args) {
        arguments = args;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public View getView() {
        return mView;
    }

    /** The child manager if one was ever made, else null. */
    f0 childManagerOrNull() {
        return childManager;
    }
}
