/*
 * Shows a list of hot names from HotNameAdapter. Selecting one writes it into the input field
 * reached through nameCallback and then calls activity.p().W().
 */
package ui.fancy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.R;

import app.fancy.Source;
import app.fancy.adapter.HotNameAdapter;
import app.fragments.BaseFragment;

public class HotNameFragment extends BaseFragment {

    public static HotNameFragment newInstance() {
        Bundle args = new Bundle();
        HotNameFragment fragment = new HotNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_name;
    }

    /**
     * Set by HotNameOpener.onComplete before the fragment is shown. If it is left null, selecting
     * a name skips writing the text.
     */
    public Source<String> nameCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView rcv_result = view.findViewById(R.id.rcv_result);
        rcv_result.setLayoutManager(new LinearLayoutManager(activity));
        rcv_result.setAdapter(new HotNameAdapter(activity) {
            @Override
            public void onItemSelected(String item) {
                // The cast assumes a ResultCallback; any other Source would throw
                // ClassCastException here. Its chain ResultCallback → HotNameOpener →
                // TopNameClickListener leads back to the SymbolsFragment input.
                if (nameCallback != null) {
                    ((ResultCallback) nameCallback).opener.listener.input.setText(item);
                }
                // Called whether or not nameCallback was set.
                activity.p().W();
            }
        });
    }

}
