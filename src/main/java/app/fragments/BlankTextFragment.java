/*
 * Turns a typed count into invisible text: the create button parses the input and shows the result
 * of buildBlankText, and copy and share pass the shown text to Helpers.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

public class BlankTextFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank_text;
    }

    public static BlankTextFragment newInstance() {
        Bundle args = new Bundle();
        BlankTextFragment fragment = new BlankTextFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        EditText edtInput = view.findViewById(R.id.edt_input);
        final TextView tvResult = view.findViewById(R.id.tv_result);
        // Clears only the input; the last result stays shown.
        view.findViewById(R.id.bt_delete).setOnClickListener(v -> edtInput.setText(""));
        view.findViewById(R.id.bt_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or non-numeric input leaves blankLength at 0, which still produces one
                // U+200C character.
                int blankLength = 0;
                try {
                    blankLength = Integer.parseInt(edtInput.getText().toString());
                } catch (Exception ignored) {

                }
                tvResult.setText( buildBlankText(BlankTextFragment.this, blankLength));
            }
        });
        view.findViewById(R.id.bt_copy).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult.getText().toString()));
        view.findViewById(R.id.bt_share).setOnClickListener(v -> Helpers.shareText(activity, tvResult.getText().toString()));
    }

    public static String buildBlankText(BlankTextFragment fragment, int blankLength) {
        // Starts with one U+200C (zero-width non-joiner) and appends another U+200C plus a newline
        // per count. Example: a count of 2 gives U+200C, U+200C, newline, U+200C, newline, five
        // characters ending in a newline. A negative count skips the loop.
        StringBuilder buff = new StringBuilder("\u200C");
        for(int i = 0 ; i < blankLength ; ++i) {
            buff.append("\u200C").append("\n");
        }
        return buff.toString();
    }
}
