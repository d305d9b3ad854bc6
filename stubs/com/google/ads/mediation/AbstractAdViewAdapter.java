package com.google.ads.mediation;

import d.d.b.b.a.d0.a;

/** Stand-in for the ads SDK's mediation adapter: only holds the loaded interstitial. */
public class AbstractAdViewAdapter {

    public a mInterstitialAd;
}
