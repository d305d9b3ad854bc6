/*
 * Shows a fixed array of strings in a RecyclerView, one numbered row per element, inflated from
 * item_emotion. Rows are created in onCreateViewHolder, where the holder looks up the row views
 * once, and filled in onBindViewHolder, which wires the copy and share buttons to Helpers for that
 * row's string.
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

public class EmotionArrayAdapter extends RecyclerView.Adapter {

    public final c.b.k.k activity;
    /**
     * Held by reference, not copied; its length fixes the row count, and every position passed to
     * onBindViewHolder indexes into it.
     */
    public final String[] emotions;

    public EmotionArrayAdapter(c.b.k.k activity, String[] emotions) {
        this.activity = activity;
        this.emotions = emotions;
    }

    @Override
    public int getItemCount() {
        return emotions.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_emotion, viewGroup, false);

        return new EmotionArrayHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EmotionArrayHolder vHolder = (EmotionArrayHolder) holder;
        // Numbering is 1-based: position 0 shows "1. ", position 9 shows "10. ".
        vHolder.positionText.setText((position + 1) + ". ");

        String st = emotions[position];
        vHolder.resultText.setText(st);

        // The listeners capture st, so a recycled row copies or shares the string it was last
        // bound to.
        vHolder.copyButton.setOnClickListener(v -> {
            Helpers.copyToClipboard(activity, st);
        });

        vHolder.shareButton.setOnClickListener(v -> {
            Helpers.shareText(activity, st);
        });
    }

    public static class EmotionArrayHolder extends RecyclerView.ViewHolder {
        public final TextView resultText;
        public final TextView positionText;
        public final View copyButton;
        public final View shareButton;

        public EmotionArrayHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.tv_result);
            positionText = itemView.findViewById(R.id.tv_position);

            copyButton = itemView.findViewById(R.id.bt_copy);
            shareButton = itemView.findViewById(R.id.bt_share);
        }
    }
}
