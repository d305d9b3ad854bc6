/*
 * Builds the fancy text screen: an input field, a result list driven by FancyTextAdapter, and
 * buttons to clear the input, regenerate results and open the saved history. onViewCreated only
 * schedules bindViews 400 ms later on a Handler. bindViews then looks up every view through
 * rootView and wires the listeners. The adapter's public input field is the state shared with the
 * create button, which overwrites it and calls notifyDataSetChanged so the list redraws with the
 * new text. History opens only after InterstitialAdManager reports completion.
 */
package ui.fancy;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.R;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.fancy.adapter.FancyTextAdapter;
import app.fragments.BaseFragment;

public class FancyTextFragment extends BaseFragment {

    public static FancyTextFragment newInstance() {
        Bundle args = new Bundle();
        FancyTextFragment fragment = new FancyTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fancy_text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding waits 400 ms. The isAdded check skips it if the fragment has been detached by
        // then, so listeners are never wired on a fragment that is no longer attached.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                bindViews();
            }
        }, 400L);
    }

    public final void bindViews() {
        EditText input = rootView.findViewById(R.id.edt_input);
        rootView.findViewById(R.id.bt_delete).setOnClickListener(v -> {
            input.setText("");
        });
        RecyclerView rcv_result = rootView.findViewById(R.id.rcv_result);
        rcv_result.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with whatever text the input holds at bind time. Later typing changes
        // nothing in the list until bt_create copies the text across.
        FancyTextAdapter adapter = new FancyTextAdapter(activity, input.getText().toString());
        rcv_result.setAdapter(adapter);
        rootView.findViewById(R.id.bt_create).setOnClickListener(v -> {
            adapter.input = input.getText().toString();
            // notifyDataSetChanged is needed because assigning adapter.input alone does not make
            // the RecyclerView rebind its rows.
            adapter.notifyDataSetChanged();
        });
        rootView.findViewById(R.id.bt_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.showInterstitial(activity, new AdCallback() {
                    @Override
                    public void onComplete() {
                        // History opens only from onComplete, after the interstitial closes.
                        showFragmentWithBackStack(activity, FancyTextHistoryFragment.newInstance());
                    }
                });
            }
        });
    }
}
