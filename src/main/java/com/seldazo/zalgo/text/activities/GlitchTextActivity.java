/*
 * Opens the glitch text tool in the activity_glitch_text layout, with a banner, then shows
 * GlitchFragment through BaseFragment.
 */
package com.seldazo.zalgo.text.activities;

import android.os.Bundle;

import com.seldazo.zalgo.text.Helpers;
import com.seldazo.zalgo.text.R;

import app.fancy.splash.PortraitActivity;
import app.fragments.BaseFragment;
import app.fragments.GlitchFragment;

/**
 * Shows GlitchFragment inside the activity_glitch_text layout.
 */
public class GlitchTextActivity extends PortraitActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glitch_text);
        // This only works after setContentView, because showBanner looks up adView_container in
        // the current layout and would fail on null.
        Helpers.showBanner(this);

        BaseFragment.showFragment(this, GlitchFragment.newInstance());
    }
}
