/*
 * Glitches typed text with GlitchTextGenerator.generate, using three sizes held in a
 * GlitchSettings field. Three SeekBars, each limited to 0–50 and started from the stored sizes,
 * write back into settings only when the user moves them. The create button reads all three sizes
 * at click time. Copy and share pass the shown result to Helpers.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.entries.GlitchTextGenerator;
import app.storage.model.GlitchSettings;

public class GlitchFragment extends BaseFragment {

    /**
     * Fields live as long as the fragment instance, so sizes the user picked carry over to a later
     * j0 on the same instance as the bars' starting positions.
     */
    public final GlitchTextGenerator glitcher = new GlitchTextGenerator();
    /**
     * All three sizes start at 20, inside the bars' 0–50 range.
     */
    public final GlitchSettings settings = new GlitchSettings("", "", 20, 20, 20);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_glitch;
    }

    public static GlitchFragment newInstance() {
        Bundle args = new Bundle();
        GlitchFragment fragment = new GlitchFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public void j0( View view, Bundle savedInstanceState) {
        EditText edtInput = view.findViewById(R.id.edt_input);
        final TextView tvResult = view.findViewById(R.id.tv_result);
        view.findViewById(R.id.bt_delete).setOnClickListener(v -> edtInput.setText(""));
        // The sizes are read on click, so the result uses the slider positions at that moment;
        // moving a bar does not regenerate the text on its own.
        view.findViewById(R.id.bt_create).setOnClickListener(v -> tvResult.setText(
                this.glitcher.generate(""
                        + edtInput.getText().toString(),
                        this.settings.firstSize,
                        this.settings.secondSize,
                        this.settings.thirdSize
                )
        ));
        view.findViewById(R.id.bt_copy).setOnClickListener(v -> Helpers.copyToClipboard(activity, tvResult.getText().toString()));
        view.findViewById(R.id.bt_share).setOnClickListener(v -> Helpers.shareText(activity, tvResult.getText().toString()));

        // Glitching 3 sizes
        final SeekBar sb1 = view.findViewById(R.id.sb_1);
        final SeekBar sb2 = view.findViewById(R.id.sb_2);
        final SeekBar sb3 = view.findViewById(R.id.sb_3);
        // Each bar spans 0 to 50, so the user can only choose sizes in that range.
        sb1.setMax(50); sb2.setMax(50); sb3.setMax(50);
        // These setProgress calls come before the listeners are attached and report fromUser as
        // false, so they never write into settings.
        sb1.setProgress(this.settings.firstSize);
        sb2.setProgress(this.settings.secondSize);
        sb3.setProgress(this.settings.thirdSize);

        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user moves update the size. Example: dragging this bar to 35 sets firstSize
                // to 35, and the next create uses it.
                if(fromUser) settings.firstSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The same user-only rule applies to the second size.
                if(fromUser) settings.secondSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The same user-only rule applies to the third size.
                if(fromUser) settings.thirdSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
