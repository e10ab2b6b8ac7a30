package ads.mediation2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;
import com.google.gson.Gson;
import com.sm.smadlib.model.Inhousead;

import ads.mediation.AdsShowCallback;
import ads.mediation.LoadAdContinuation;
import ads.mediation.ShowAdContinuation;
import app.ui.ads.AdCompletionListener;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.AppPrefs;

/**
 * The app's own ads: banners of the app's other apps from the list stored in prefs "inhouse". It
 * has no interstitials. Each click moves the banner on to the next app of the list.
 */
public final class InhouseProvider implements AdProvider {
    public int adType;

    /** Counts the click, so that the next banner shows the next app of the list. */
    public static void recordClick(Context context, Inhousead ad) {
        SharedPreferences prefs = AppPrefs.get(context);
        prefs.edit().putInt("inhouse_clicks", prefs.getInt("inhouse_clicks", 0) + 1).apply();
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public void showInterstitialAd(Activity activity, AdCompletionListener callback) {
        callback.onComplete(false, VI.y(adType));
    }

    @Override
    public void preloadEntryAd(Activity activity) {
    }

    @Override
    public Object loadBanner(Activity activity, LoadAdContinuation callback) {
        return loadImage(activity, callback);
    }

    @Override
    public boolean isEntryAdReady(Activity activity) {
        return false;
    }

    @Override
    public void requestInterstitial(Activity activity) {
    }

    @Override
    public boolean isInterstitialReady(Activity activity) {
        return false;
    }

    @Override
    public Object loadMediumBanner(Activity activity, ShowAdContinuation callback) {
        return loadImage(activity, callback);
    }

    @Override
    public void showEntryAd(Activity activity, AdsShowCallback callback) {
        callback.onComplete(false, VI.y(adType));
    }

    /** The banner's ImageView once its picture is in, or null when no app is listed or it fails. */
    private Object loadImage(Activity activity, Continuation continuation) {
        SharedPreferences prefs = AppPrefs.get(activity);
        Inhousead[] ads = new Gson().fromJson(prefs.getString("inhouse", null), Inhousead[].class);
        if (ads == null || ads.length == 0) {
            return null;
        }
        Inhousead ad = ads[prefs.getInt("inhouse_clicks", 0) % ads.length];
        CancellableContinuationImpl result = new CancellableContinuationImpl(cM.s(continuation), 1);
        result.initCancellability();
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(new InHouseClickListener(ad, activity, this));
        Glide.with(activity).load(ad.getImage()).into(new InHouseImageTarget(imageView, new InHouseBannerCallback(result), ad));
        return result.getResult();
    }
}
