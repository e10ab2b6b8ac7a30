package com.applovin.impl;

import android.app.Activity;
import android.app.Dialog;

import ads.mediation.AdsShowCallback;
import ads.mediation2.AdProvider;

/** AdsHandler's delayed AdMob show: closes the "loading ad" dialog, then shows the interstitial. */
public final class N_2 implements Runnable {
    private final AdProvider provider;
    private final Activity activity;
    private final AdsShowCallback callback;
    private final Dialog dialog;

    public N_2(AdProvider provider, Activity activity, AdsShowCallback callback, Dialog dialog) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        provider.showInterstitialAd(activity, callback);
    }
}
