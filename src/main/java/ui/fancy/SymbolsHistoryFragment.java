/*
 * Lists the entries stored in the "HotName" shared preferences file through FancyHistoryAdapter.
 * Each key is parsed as a long timestamp and paired with its text in a HotName. The list is
 * ordered with HotNameStore.compareByTimestamp. Keys with empty values are removed from storage
 * while the list is built, so opening this screen also prunes them.
 */
package ui.fancy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.App;
import com.seldazo.zalgo.text.R;

import app.entries.HotNameStore;
import app.fancy.adapter.FancyHistoryAdapter;
import app.fragments.BaseFragment;
import app.storage.model.HotName;

import java.util.ArrayList;
import java.util.Collections;

public class SymbolsHistoryFragment extends BaseFragment {

    public static SymbolsHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SymbolsHistoryFragment fragment = new SymbolsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_symbols_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView rcv_fancy_name = view.findViewById(R.id.rcv_result);
        rcv_fancy_name.setLayoutManager(new LinearLayoutManager(activity));
        SharedPreferences sharedPreferences = App.instance.getSharedPreferences("HotName", Context.MODE_PRIVATE);
        ArrayList<HotName> list = new ArrayList<>();
        // Keys are save timestamps; entries with empty text are dropped from storage
        for (String key : sharedPreferences.getAll().keySet()) {
            String text = sharedPreferences.getString(key, "");
            if (TextUtils.isEmpty(text)) {
                // Removal is written in the background by apply. The entry is skipped for this
                // display regardless.
                sharedPreferences.edit().remove(key).apply();
                continue;
            }
            // Every key must be a decimal number string, as produced by currentTimeMillis. Any
            // other key makes Long.parseLong throw NumberFormatException and aborts onViewCreated.
            long time = Long.parseLong(key);
            list.add(new HotName(time, text));
        }
        Collections.sort(list, HotNameStore::compareByTimestamp);
        rcv_fancy_name.setAdapter(new FancyHistoryAdapter(activity, list));
    }
}
