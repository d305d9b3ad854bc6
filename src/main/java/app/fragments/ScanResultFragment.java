/*
 * Lists the strings held in results in a vertical RecyclerView through EmotionListAdapter, once j0
 * receives the view.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fancy.adapter.EmotionListAdapter;

import com.seldazo.zalgo.text.R;

import java.util.ArrayList;

public class ScanResultFragment extends BaseFragment {

    /**
     * Set by the caller after newInstance, as ImageTextFragment does; if it is never set, it stays
     * an empty list.
     */
    public ArrayList<String> results = new ArrayList<>();

    public static ScanResultFragment newInstance() {
        Bundle args = new Bundle();
        ScanResultFragment fragment = new ScanResultFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_result;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rcv_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new EmotionListAdapter(activity, results));
    }
}
