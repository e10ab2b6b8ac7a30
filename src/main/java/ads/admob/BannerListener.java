package ads.admob;

import com.google.android.gms.ads.AdView;

/** Told how an inline rectangle banner load ended. */
public interface BannerListener {
    void onAdLoaded(AdView adView, boolean wasPreloaded);

    void onAdFailed(String errorMessage);
}
