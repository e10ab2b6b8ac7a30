package ads.mediation;

import android.content.Context;

import ads.mediation2.FacebookInterstitialAdapter;
import ads.mediation2.ProviderList;

/**
 * The interstitial gate of AdsHandler: the networks in rank order, and whether the global pause
 * (prefs "all", epoch seconds) is over.
 */
public final class InterstitialGate {
    public final ProviderList providerList;

    public InterstitialGate(ProviderList providerList) {
        this.providerList = providerList;
    }

    public boolean canShow(Context context) {
        return FacebookInterstitialAdapter.canShowAd(context);
    }
}
