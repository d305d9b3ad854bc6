/*
 * Pager adapter over a list of Section objects: c reports the page count, d gives each page's
 * title, and g builds a new EmotionListFragment holding that section's items.
 */
package app.fragments;

import c.n.d.f0;
import c.n.d.m;
import c.n.d.m0;

import app.storage.model.Section;

import java.util.ArrayList;

public class EmotionPagerAdapter extends m0 {

    public final ArrayList<Section> pages;

    public EmotionPagerAdapter(EmotionsFragment emotionsFragment, f0 fragmentManager, int behavior, ArrayList<Section> pages) {
        super(fragmentManager, behavior);
        this.pages = pages;
    }

    @Override
    public m g(int position) {
        EmotionListFragment fragment = EmotionListFragment.newInstance();
        // position must lie from 0 to pages.size() - 1, since ArrayList.get throws outside that
        // range; the array is assigned before the fragment is returned.
        fragment.emotions = this.pages.get(position).items;
        return fragment;
    }

    @Override
    public int c() {
        return this.pages.size();
    }

    @Override
    public CharSequence d(int position) {
        return this.pages.get(position).title;
    }
}
