/*
 * Renders the user's input once per style returned by ItemComparators.getStyles, one numbered row
 * per Category, by mapping each ASCII letter and digit to that category's replacement string. With
 * no input, each row shows the category title instead. Copy clicks go through HistoryRecorder,
 * which copies and also saves the result to history; share clicks go straight to Helpers.
 */
package app.fancy.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.entries.ItemComparators;
import app.storage.model.Category;

import java.util.ArrayList;

public class FancyTextAdapter extends RecyclerView.Adapter {

    /**
     * Shared with HistoryRecorder, which reads the preferences and history through this field.
     */
    public final ItemComparators converter = new ItemComparators();
    public final c.b.k.k activity;
    public final ArrayList<Category> items;
    /**
     * Read on every bind, so a new value only shows once rows are rebound.
     */
    public String input;

    public FancyTextAdapter(c.b.k.k activity, String input) {
        this.activity = activity;
        items = converter.getStyles();
        this.input = input;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_fancy_text, viewGroup, false);

        return new FancyTextHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FancyTextHolder vHolder = (FancyTextHolder) holder;
        vHolder.positionText.setText((position + 1) + ". ");

        String st;

        // Null and zero-length input both fall back to the title, since TextUtils.isEmpty treats
        // them alike.
        if (TextUtils.isEmpty(input)) {
            st = items.get(position).title;
        } else {
            // Swap each letter or digit for its styled form
            String[] letters = items.get(position).items;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
                char ch = input.charAt(i);
                // The index is the char's slot in the category's items array: 'A' is 0, 'a' is 26,
                // '0' is 52, '9' is 61, so the array needs at least 62 entries. Any other char,
                // such as a space or punctuation, is appended unchanged.
                int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".indexOf(ch);
                if (index != -1) {
                    builder.append(letters[index]);
                } else {
                    builder.append(ch);
                }
            }
            st = builder.toString();
        }

        vHolder.resultText.setText(st);

        vHolder.copyButton.setOnClickListener(new HistoryRecorder(this, st));

        vHolder.shareButton.setOnClickListener(v -> {
            Helpers.shareText(activity, st);
        });
    }

    public static class FancyTextHolder extends RecyclerView.ViewHolder {
        public final TextView resultText;
        public final TextView positionText;
        public final View copyButton;
        public final View shareButton;

        public FancyTextHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.tv_result);
            positionText = itemView.findViewById(R.id.tv_position);

            copyButton = itemView.findViewById(R.id.bt_copy);
            shareButton = itemView.findViewById(R.id.bt_share);
        }
    }
}
