/*
 * Builds the symbol editor: a six-column grid from SymbolAdapter inserts symbols at the cursor of
 * an EditText. Buttons clear the text, delete one character, open the hot name picker, copy and
 * save the text, and open history behind an interstitial. A successful copy saves the text into
 * symbolStore.prefs under a millisecond-timestamp key, the numeric-string form the history screens
 * parse. Symbols come from DatabaseHelper 400 ms after the view is created.
 */
package ui.fancy;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.entries.DatabaseHelper;
import app.entries.HotNameStore;
import app.fancy.adapter.SymbolAdapter;
import app.fragments.BaseFragment;
import app.storage.model.HotName;

import java.util.ArrayList;

public class SymbolsFragment extends BaseFragment {
    /**
     * Gives both read access to saved entries (loadHotNames) and the preferences used to write and
     * remove them (prefs).
     */
    public final HotNameStore symbolStore = new HotNameStore();

    public static SymbolsFragment newInstance() {
        Bundle args = new Bundle();
        SymbolsFragment fragment = new SymbolsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_symbols;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText input = view.findViewById(R.id.edt_input);
        view.findViewById(R.id.bt_delete).setOnClickListener(v -> {
            input.setText("");
        });
        // The listener keeps this fragment and the input so a hot name picked later can be written
        // back into this same field.
        view.findViewById(R.id.bt_top_name).setOnClickListener(new TopNameClickListener(this, input));
        view.findViewById(R.id.bt_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is stored only when copyToClipboard returns true.
                if (Helpers.copyToClipboard(activity, input.getText().toString())) {
                    HotNameStore store = symbolStore;
                    String text = input.getText().toString();
                    ArrayList<HotName> names = store.loadHotNames();
                    // Once more than 20 are saved, entries after index 20 are removed
                    if (names.size() > 20) {
                        for (int index = 0; index < names.size(); index++) {
                            if (index > 20) {
                                store.prefs.edit().remove("" + names.get(index).timestamp).apply();
                            }
                        }
                    }
                    // The key is the current time in milliseconds as a decimal string. Two saves
                    // in the same millisecond share a key, so the later one overwrites the
                    // earlier.
                    store.prefs.edit().putString("" + System.currentTimeMillis(), text).apply();
                }
            }
        });
        view.findViewById(R.id.bt_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.showInterstitial(activity, new AdCallback() {
                    @Override
                    public void onComplete() {
                        showFragmentWithBackStack(activity, SymbolsHistoryFragment.newInstance());
                    }
                });
            }
        });
        view.findViewById(R.id.bt_backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A down event followed by an up event for KEYCODE_DEL makes the EditText react as
                // to a real delete key press at the cursor.
                input.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0));
                input.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0));
            }
        });
        RecyclerView rcv_result = view.findViewById(R.id.rcv_result);
        rcv_result.setLayoutManager(new GridLayoutManager(activity, 6));
        SymbolAdapter adapter = new SymbolAdapter(activity) {
            @Override
            public void onItemSelected(String item) {
                // Insert at the cursor, replacing any selection
                if (item != null && item.length() > 0) {
                    int selectionStart = input.getSelectionStart();
                    int selectionEnd = input.getSelectionEnd();
                    // getSelectionStart returns -1 when the field has no cursor, so the symbol is
                    // appended at the end.
                    if (selectionStart < 0) {
                        input.append(item);
                    } else {
                        // min and max order the bounds because a backward selection has start
                        // after end. For example, start 5 and end 2 replace chars 2–5 with the
                        // item; equal bounds simply insert.
                        input.getText()
                                .replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd),
                                item, 0, item.length());
                    }
                }
            }
        };
        rcv_result.setAdapter(adapter);
        // The grid stays empty until this delayed load runs, and the load is skipped if the
        // fragment was detached meanwhile.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                adapter.setItems(DatabaseHelper.getInstance().getAllSymbols());
            }
        }, 400L);
    }
}
