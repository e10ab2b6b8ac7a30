// Stand-in for the in-house ad library's app-open ad manager (com.sm.smadlib, not served): it asks
// Google Mobile Ads (itself a stand-in that never fills) for an app-open ad when it is created.
package com.sm.smadlib.networks;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.mediation2.AppOpenLoadCallback;
import com.melmerel.livetrainstatusandtrainenquiry.R;

public class AppOpenManager {
    public AppOpenAd appOpenAd;
    public long loadTime;
    public Fragment currentFragment;

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        fetchAd();
    }

    public void fetchAd() {
        if (appOpenAd == null) {
            AppOpenAd.load(application, application.getString(R.string.admob_open_ad_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        }
    }
}
