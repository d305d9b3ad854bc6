/*
 * Shows a replaceable list of symbol strings as auto-sizing rows from item_symbols and passes a
 * tapped symbol to the subclass through onItemSelected. It starts with an empty list, so no rows
 * show until setItems supplies one.
 */
package app.fancy.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.R;

import java.util.ArrayList;

public abstract class SymbolAdapter extends RecyclerView.Adapter {

    public final c.b.k.k activity;
    public ArrayList<String> items;

    public SymbolAdapter(c.b.k.k activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override

    public int getItemCount() {
        return items.size();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_symbols, viewGroup, false);

        return new SymbolHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SymbolHolder vHolder = (SymbolHolder) holder;
        vHolder.resultText.setText(items.get(position));

        // The tapped text is fetched from items when clicked, not captured at bind.
        vHolder.itemView.setOnClickListener(v -> onItemSelected(items.get(position)));
    }

    public abstract void onItemSelected(String item);

    /**
     * Swaps in the caller's list by reference and calls notifyDataSetChanged, so every visible row
     * is rebound from the new list.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class SymbolHolder extends RecyclerView.ViewHolder {
        public final TextView resultText;

        public SymbolHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.tv_result);

            // From API 27 (O_MR1) the platform method is called directly; below that, auto-sizing
            // is set only when the view implements the AndroidX AutoSizeableTextView interface,
            // otherwise the text keeps its fixed size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                resultText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            } else if (resultText instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) resultText).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        }
    }
}
