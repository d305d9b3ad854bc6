/*
 * Renders the typed text as a banner through BannerGenerator.render, using the emoji field's text
 * and the thickness checkbox as inputs. A text watcher strips ASCII characters from the emoji
 * field, and copy and share hand the current result to Helpers.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.entries.BannerGenerator;

public class EmojiLetterFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoji_letter;
    }

    public static EmojiLetterFragment newInstance() {
        Bundle args = new Bundle();
        EmojiLetterFragment fragment = new EmojiLetterFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // One generator per j0 call, reused for every create click.
        final BannerGenerator banner = new BannerGenerator();

        final EditText edtInput = view.findViewById(R.id.edt_input);
        final EditText edtEmoji = view.findViewById(R.id.edt_emoji);
        final TextView tvResult = view.findViewById(R.id.tv_result);
        final CheckBox cbThickness = view.findViewById(R.id.cb_thickness);
        view.findViewById(R.id.bt_delete).setOnClickListener(v -> edtInput.setText(""));
        view.findViewById(R.id.bt_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from render clears the result instead of leaving the previous
                    // output.
                    tvResult.setText(banner.render(edtInput.getText().toString(),
                            cbThickness.isChecked(), edtEmoji.getText().toString()));
                } catch (Exception ignored) {
                    tvResult.setText("");
                }
            }
        });
        view.findViewById(R.id.bt_copy).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult.getText().toString()));
        view.findViewById(R.id.bt_share).setOnClickListener(v -> Helpers.shareText(activity, tvResult.getText().toString()));

        edtEmoji.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Removes every run of characters from U+0000 to U+007F, so letters, digits,
                    // spaces and ASCII punctuation can't stay. Example: "a😀 b" becomes "😀".
                    String newString = s.toString().replaceAll("[\\x00-\\x7F]+", "");
                    // setText runs only when something was removed. setText fires this watcher
                    // again, but that second pass sees no ASCII left, the strings are equal and
                    // the loop ends.
                    if(!s.toString().equals(newString)) {
                        edtEmoji.setText(newString);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }
        );
    }
}
