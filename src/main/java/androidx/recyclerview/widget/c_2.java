package androidx.recyclerview.widget;

import android.content.Context;

import ads.mediation2.FacebookInterstitialAdapter;
import ads.mediation2.ProviderList;

/**
 * The interstitial gate of AdsHandler: the networks in rank order, and whether the global pause
 * (prefs "all", epoch seconds) is over.
 */
public final class c_2 {
    public final Object c;

    public c_2(ProviderList providerList) {
        this.c = providerList;
    }

    public boolean f(Context context) {
        return FacebookInterstitialAdapter.canShowAd(context);
    }
}
