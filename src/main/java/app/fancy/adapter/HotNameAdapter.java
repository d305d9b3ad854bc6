/*
 * Shows a fixed list of names as single-text rows from item_hot_name and reports which one is
 * tapped. The list is built once in the constructor and never changed, so the row count stays at
 * fifty. Subclasses decide what a tap does by implementing onItemSelected.
 */
package app.fancy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.App;
import com.seldazo.zalgo.text.R;

import java.util.ArrayList;

public abstract class HotNameAdapter extends RecyclerView.Adapter {

    public final c.b.k.k activity;
    /**
     * Assigned once from the constructor's local list of the same name; nothing in this class adds
     * to or removes from it.
     */
    public final ArrayList<String> hotNames;

    public HotNameAdapter(c.b.k.k activity) {
        this.activity = activity;

        App.instance.getSharedPreferences("", Context.MODE_PRIVATE);

        // This local shadows the field until it is assigned at the end of the constructor.
        final ArrayList<String> hotNames = new ArrayList<>();

        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");
        hotNames.add("");

        this.hotNames = hotNames;
    }

    @Override
    public int getItemCount() {
        return hotNames.size();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_hot_name, viewGroup, false);

        return new HotNameHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HotNameHolder vHolder = (HotNameHolder) holder;

        vHolder.resultText.setText(hotNames.get(position));

        // The position is captured at bind and the name fetched again at click time; since the
        // list never changes, that is the name shown in the row.
        vHolder.itemView.setOnClickListener(v -> onItemSelected(hotNames.get(position)));
    }

    /**
     * Called from the row's click listener on the main thread with the tapped row's text.
     */
    public abstract void onItemSelected(String item);

    /**
     * Holds only the text view; the click listener is set on the whole row, itemView.
     */
    public static class HotNameHolder extends RecyclerView.ViewHolder {
        public final TextView resultText;

        public HotNameHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.tv_result);
        }
    }
}
