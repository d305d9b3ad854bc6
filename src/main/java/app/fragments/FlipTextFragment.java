/*
 * Runs the same input through TextTransformer.transform with modes 1 to 4 and shows each result in
 * its own row, where a copy button and a share button are bound to that row's TextView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.entries.TextTransformer;

public class FlipTextFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flip_text;
    }

    public static FlipTextFragment newInstance() {
        Bundle args = new Bundle();
        FlipTextFragment fragment = new FlipTextFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // One transformer per j0 call, shared by all four modes.
        TextTransformer transformer = new TextTransformer();

        EditText edtInput = view.findViewById(R.id.edt_input);

        // Clearing the input leaves the four results as they were.
        view.findViewById(R.id.bt_delete).setOnClickListener(v -> edtInput.setText(""));

        final TextView tvResult1 = view.findViewById(R.id.tv_result_1);
        final TextView tvResult2 = view.findViewById(R.id.tv_result_2);
        final TextView tvResult3 = view.findViewById(R.id.tv_result_3);
        final TextView tvResult4 = view.findViewById(R.id.tv_result_4);
        // A single click refreshes all four rows from the same input text.
        view.findViewById(R.id.bt_create).setOnClickListener(v -> {
            tvResult1.setText(transformer.transform(1, edtInput.getText().toString()));
            tvResult2.setText(transformer.transform(2, edtInput.getText().toString()));
            tvResult3.setText(transformer.transform(3, edtInput.getText().toString()));
            tvResult4.setText(transformer.transform(4, edtInput.getText().toString()));
        });

        // Copy and share read the row's TextView at click time, so they act on whatever that row
        // currently shows.
        view.findViewById(R.id.bt_copy_1).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult1.getText().toString()));
        view.findViewById(R.id.bt_copy_2).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult2.getText().toString()));
        view.findViewById(R.id.bt_copy_3).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult3.getText().toString()));
        view.findViewById(R.id.bt_copy_4).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult4.getText().toString()));

        view.findViewById(R.id.bt_share_1).setOnClickListener(v -> Helpers.shareText(activity, tvResult1.getText().toString()));
        view.findViewById(R.id.bt_share_2).setOnClickListener(v -> Helpers.shareText(activity, tvResult2.getText().toString()));
        view.findViewById(R.id.bt_share_3).setOnClickListener(v -> Helpers.shareText(activity, tvResult3.getText().toString()));
        view.findViewById(R.id.bt_share_4).setOnClickListener(v -> Helpers.shareText(activity, tvResult4.getText().toString()));
    }
}
