package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.intro.IntroAdListener;

/**
 * The intro screens' AdMob ads: the inline rectangle banner (kept in AdCache for when a later load
 * fails) and the full-screen ad between intro screens. One instance for the app.
 */
public final class AdMobManager {
    private static AdMobManager instance;

    public InterstitialAd fullScreenAd;
    public boolean loadFinished;
    public boolean useCacheOnFailure = true;

    private AdMobManager(Context context) {
        MobileAds.initialize(context, new EmptyAdListener());
    }

    public static synchronized AdMobManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdMobManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Takes a cached banner out of the screen it was last shown on. */
    public static void prepareCachedAd(AdView ad) {
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    /** Loads a rectangle banner for the listener's screen; a load that takes over 10 s counts as failed. */
    public void load(Activity activity, String adUnitId, IntroAdListener listener) {
        loadFinished = false;
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        Handler handler = new Handler(Looper.getMainLooper());
        RectangleAdTimeout timeout = new RectangleAdTimeout(this, listener);
        adView.setAdListener(new RectangleAdListener(this, handler, timeout, adView, false, listener, true));
        handler.postDelayed(timeout, 10000L);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadFullScreenAd(Activity activity, String adUnitId, AdFailureListener listener) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                fullScreenAd = ad;
            }
        });
    }

    /** Shows the loaded full-screen ad; with none, the intro goes on at once and one is loaded for next time. */
    public void showAd(AppCompatActivity activity, String adUnitId, IntroAdListener listener) {
        if (fullScreenAd == null) {
            listener.navigateOnError("Full-screen ad not loaded");
            loadFullScreenAd(activity, adUnitId, listener);
            return;
        }
        fullScreenAd.setFullScreenContentCallback(new FullScreenCallback(this, listener, activity, adUnitId));
        fullScreenAd.show(activity);
    }
}
