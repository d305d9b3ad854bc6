/*
 * Shows a two-page pager, with FancyTextFragment first and SymbolsFragment second, under two
 * buttons that choose the page and mark which one is selected. j0 builds the adapter, fixes the
 * pager height once it is known, starts with the stylish button selected and wires both buttons. A
 * click on either button selects it, clears the other and, unless its page is already current,
 * jumps to that page.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import c.n.d.m;

import ui.fancy.FancyTextFragment;
import ui.fancy.SymbolsFragment;

import com.seldazo.zalgo.text.R;

public class DecorationFragment extends BaseFragment {

    public static DecorationFragment newInstance() {
        Bundle args = new Bundle();
        DecorationFragment fragment = new DecorationFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decoration;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        ViewPager pager = view.findViewById(R.id.pager_decoration);
        // The anonymous adapter's c() gives the page count of 2, and g(position) builds a new
        // FancyTextFragment for position 0 or a new SymbolsFragment for any other position.
        pager.setAdapter(new c.n.d.m0(k(), 1) {
            @Override
            public int c() {
                return 2;
            }

            @Override
            public m g(int position) {
                return position == 0 ? FancyTextFragment.newInstance()
                        : SymbolsFragment.newInstance();
            }
        });
        // Posted so it runs later on the UI thread, once the pager has a height; copying that
        // height into its layout params keeps the pager at that pixel size from then on.
        pager.post(new Runnable() {
            @Override
            public void run() {
                pager.getLayoutParams().height = pager.getHeight();
            }
        });
        View stylishButton = view.findViewById(R.id.bt_stylish);
        View nicknameButton = view.findViewById(R.id.bt_nickname);

        stylishButton.setSelected(true);
        nicknameButton.setSelected(false);

        stylishButton.setOnClickListener(v -> {
            stylishButton.setSelected(true);
            nicknameButton.setSelected(false);
            // Tapping the button of the page already shown (e.g. after a swipe) only marks it.
            if (pager.getCurrentItem() == 0) return;
            // The false argument switches pages without a scroll animation.
            pager.setCurrentItem(0, false);
        });

        nicknameButton.setOnClickListener(v -> {
            nicknameButton.setSelected(true);
            stylishButton.setSelected(false);
            if (pager.getCurrentItem() == 1) return;
            pager.setCurrentItem(1, false);
        });

    }
}
