/*
 * Lists stored history entries, HotName objects, as rows from item_fancy_text_history that show
 * each entry's name with copy and share buttons but no position number. The buttons call copyItem
 * and shareItem, which pass the name to Helpers.
 */
package app.fancy.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.storage.model.HotName;

import java.util.ArrayList;

public class FancyHistoryAdapter extends RecyclerView.Adapter {

    public final c.b.k.k activity;
    /**
     * Held by reference; getItemCount and the click handlers all read this same list.
     */
    public final ArrayList<HotName> items;

    public FancyHistoryAdapter(c.b.k.k activity, ArrayList<HotName> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_fancy_text_history, viewGroup, false);

        return new FancyHistoryHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FancyHistoryHolder vHolder = (FancyHistoryHolder) holder;

        vHolder.resultText.setText(items.get(position).name);

        // Only the position is captured, not the name, so the entry is looked up again when the
        // click happens.
        vHolder.copyButton.setOnClickListener(v -> copyItem(position, v));

        vHolder.shareButton.setOnClickListener(v -> shareItem(position, v));
    }

    /**
     * Reads items at click time, so the name copied is whatever sits at that position then, which
     * can differ from the shown text if the list changed since binding.
     */
    public void copyItem(int position, View v) {
        Helpers.copyToClipboard(activity, items.get(position).name);
    }

    /**
     * Same lookup as copyItem, but hands the name to Helpers.shareText.
     */
    public void shareItem(int position, View v) {
        Helpers.shareText(activity, items.get(position).name);
    }

    public static class FancyHistoryHolder extends RecyclerView.ViewHolder {

        public final TextView resultText;
        public final View copyButton;
        public final View shareButton;

        public FancyHistoryHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.tv_result);

            copyButton = itemView.findViewById(R.id.bt_copy);
            shareButton = itemView.findViewById(R.id.bt_share);
        }
    }
}
