/*
 * Base for screens that supply a layout id. Q stores h() cast to k in activity, and T inflates the
 * layout and wires an optional back button; subclasses then use rootView and activity. The static
 * helpers add a fragment into R.id.main under its class name as tag, only when activity.p().I
 * returns null for that tag. The back-stack variant also sets animations and the g and i fields
 * before committing.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.k.k;
import c.n.d.a;
import c.n.d.f0;
import c.n.d.m;
import c.n.d.o0;

import com.seldazo.zalgo.text.R;

public abstract class BaseFragment extends m {

    /**
     * Assigned in T; null until the layout has been inflated.
     */
    public View rootView;
    /**
     * Assigned in Q and used later by click handlers such as the back button.
     */
    public k activity;

    public abstract int getLayoutId();

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        activity = (k) h();
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the inflated view is not added to container; T returns it
        // instead.
        rootView = inflater.inflate(this.getLayoutId(), container, false);

        /* Back button, if the layout has one */
        View btnBack = rootView.findViewById(R.id.bt_back);
        // Layouts without bt_back simply get no handler.
        if (btnBack != null) btnBack.setOnClickListener(v -> activity.onBackPressed());

        return rootView;
    }

    public static void showFragment(k activity, m fragment) {
        // The tag is the class name, so this check and the later add use the same key for every
        // instance of a given class.
        if (activity.p().I(
                fragment.getClass().getName()
        ) == null) {
            final String fragmentTag = fragment.getClass().getName();
            f0 fragmentManager = activity.p();
            o0 fragmentTransaction = new a(fragmentManager);
            fragmentTransaction.e(R.id.main, fragment, fragmentTag, o0.OP_ADD);
            fragmentTransaction.c();
        }
    }

    public static void showFragmentWithBackStack(k activity, m fragment) {
        if (activity.p().I(
                fragment.getClass().getName()
        ) == null) {
            final String fragmentTag = fragment.getClass().getName();
            f0 fragmentManager = activity.p();
            o0 fragmentTransaction = new a(fragmentManager);
            // The four animation fields are set on this transaction before e and c run.
            fragmentTransaction.b = R.anim.anim_in;
            fragmentTransaction.c_4 = R.anim.anim_out;
            fragmentTransaction.d_4 = R.anim.anim_in;
            fragmentTransaction.e = R.anim.anim_out;
            // Throws IllegalStateException when h is false, before g or i are written.
            if (!fragmentTransaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.g = true;
            fragmentTransaction.i = fragmentTag;
            fragmentTransaction.e(R.id.main, fragment, fragmentTag, o0.OP_ADD);
            fragmentTransaction.c();
        }
    }
}
