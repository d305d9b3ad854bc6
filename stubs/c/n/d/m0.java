// Stand-in for the support library's fragment pager adapter, under the name the app's code uses.
package c.n.d;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class m0 extends PagerAdapter {

    private final f0 manager;
    /** Lifecycle behaviour flag; stored only. */
    final int behavior;

    public m0(f0 manager, int behavior) {
        this.manager = manager;
        this.behavior = behavior;
    }

    /** Page count. */
    public abstract int c();

    /** A new fragment for the page at position. */
    public abstract m g(int position);

    /** Page title; none by default. */
    public CharSequence d(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        m fragment = g(position);
        manager.addToContainer(fragment, container, "pager:" + container.getId() + ":" + position);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.removeFragment((m) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof m && ((m) object).mView == view;
    }
}
