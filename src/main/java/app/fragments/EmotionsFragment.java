/*
 * Screen with tabs of emoticon sections. 400 ms after j0 runs, and only if F() holds, it builds
 * the sections with EntryFactory, sets an EmotionPagerAdapter on the pager and links the TabLayout
 * to it.
 */
package app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.seldazo.zalgo.text.R;
import com.google.android.material.tabs.TabLayout;

import app.entries.EntryFactory;
import app.storage.model.Section;

import java.util.ArrayList;

public class EmotionsFragment extends BaseFragment {

    public static EmotionsFragment newInstance() {
        Bundle args = new Bundle();
        EmotionsFragment fragment = new EmotionsFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emotions;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // Building the entries and the pager is deferred by 400 ms; F() is tested when the delayed
        // block runs, so nothing is set up if it is false at that moment.
        new Handler().postDelayed(() -> {
                if (F()) {
                    final EntryFactory entryFactory = new EntryFactory();
                    final ArrayList<Section> pages = entryFactory.buildEntries();
                    final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
                    ViewPager pagerEmotion = view.findViewById(R.id.pager_emotion);
                    // k() and the behavior value 1 pass straight through to the m0 superclass
                    // constructor.
                    pagerEmotion.setAdapter(new EmotionPagerAdapter(this, k(), 1, pages));
                    // setupWithViewPager builds one tab per page, titled from the adapter's d(),
                    // so the adapter has to be set first.
                    tabLayout.setupWithViewPager(pagerEmotion);
                }
        }, 400);
    }
}
