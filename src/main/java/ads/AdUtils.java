package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.LK;

import ads.mediation.AdsHandler;
import app.ui.ads.AdCompletionListener;
import kotlinx.coroutines.Dispatchers;

/**
 * The screens' way into the ad layer: banner slots, and steps that may show an interstitial
 * before they go on. The flags are off unless the app turns them on, and then those steps go on
 * at once.
 */
public final class AdUtils {
    public static boolean adsEnabled, enabled, isAdEnabled, isPnrBannerAdEnabled, isInitialized;

    private AdUtils() {
    }

    /** Puts the first banner that a network gives into the container. */
    public static void loadBanner(Activity activity, ViewGroup container) {
        J3_2.k(LK.a(Dispatchers.getMain()), null, new AdsLoadBlock(AdsHandler.providerGroup, activity, container, null, true), 3);
    }

    /** Puts the first medium rectangle that a network gives into the container. */
    public static void loadNativeAd(Activity activity, ViewGroup container) {
        AdsHandler.loadNativeAd(AdsHandler.providerGroup, activity, container);
    }

    public static void loadAd(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    public static void setupBannerAd(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    /** Shows an interstitial if one is ready, then lets the step go on. */
    public static void runAction(Activity activity, AdCompletionListener next) {
        AdsHandler.showAd(activity, next);
    }

    public static void showAdThen(Activity activity, AdCompletionListener next) {
        AdsHandler.showAd(activity, next);
    }

    public static void show(Activity activity, AdCompletionListener next) {
        AdsHandler.showAd(activity, next);
    }
}
