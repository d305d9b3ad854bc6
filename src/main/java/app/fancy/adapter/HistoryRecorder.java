/*
 * Click listener for a styled row's copy button: it copies the text and, only if Helpers reports
 * success, stores it in the adapter's preferences under the current time in milliseconds.
 */
package app.fancy.adapter;

import android.view.View;

import com.seldazo.zalgo.text.Helpers;

import app.entries.ItemComparators;
import app.storage.model.HotName;

import java.util.ArrayList;

public class HistoryRecorder implements View.OnClickListener {
    public final FancyTextAdapter owner;
    public final String text;

    public HistoryRecorder(FancyTextAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(View v) {

        if (Helpers.copyToClipboard(owner.activity, text)) {
            ItemComparators store = owner.converter;
            ArrayList<HotName> history = store.getHistory();
            // Trim the history entries past index 20
            if (history.size() > 20) {
                // With 25 entries, indices 21 to 24 are removed and 21 remain before the new one
                // is added; the list itself is not changed, so the indices stay put.
                for (int i = 0; i < history.size(); i++) {
                    if (i > 20) {
                        store.preferences.edit().remove("" + history.get(i).timestamp).apply();
                    }
                }
            }
            store.preferences.edit().putString("" + System.currentTimeMillis(), text).apply();
        }
    }
}
