/*
 * Handles the full-screen ad on an intro screen. When the ad is dismissed, it moves the intro flow
 * forward and asks the owning AdMobManager to load the next ad with the same activity, placement
 * and listener. When the ad fails to show, it passes the error message to the listener's
 * navigateOnError. Both showing and failing to show clear the manager's fullScreenAd.
 */
package ads.admob;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.intro.IntroAdListener;

import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.OnboardingActivity1;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final boolean skipReload;
    public final Activity activity;
    public final String placement;
    public final AdMobManager owner;
    public final AdFailureListener callback;

    public FullScreenCallback(AdMobManager owner, IntroAdListener introAdListener, AppCompatActivity host, String placement) {
        this.owner = owner;
        this.callback = introAdListener;
        this.skipReload = false;
        this.activity = host;
        this.placement = placement;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdMobAds", "onAdDismissedFullScreenContent");
        AdFailureListener listener = this.callback;
        Activity activity = this.activity;
        String placement = this.placement;
        // The listener must be an IntroAdListener whose host matches its kind. Kind 0 expects a
        // GreetingDayActivity and opens OnboardingActivity1; any other kind expects an
        // OnboardingActivity1 and opens MainActivity. A mismatch throws ClassCastException.
        IntroAdListener introAdListener = (IntroAdListener) listener;
        int mode = introAdListener.kind;
        AppCompatActivity host = introAdListener.host;
        switch (mode) {
            case 0:
                GreetingDayActivity greetingDayActivity = (GreetingDayActivity) host;
                greetingDayActivity.getClass();
                greetingDayActivity.startActivity(new Intent(greetingDayActivity, OnboardingActivity1.class));
                // Finishing the host takes it off the back stack, so pressing Back on the next
                // screen does not return to it.
                greetingDayActivity.finish();
                break;
            default:
                OnboardingActivity1 onboardingActivity1 = (OnboardingActivity1) host;
                onboardingActivity1.getClass();
                onboardingActivity1.startActivity(new Intent(onboardingActivity1, MainActivity.class));
                onboardingActivity1.finish();
                break;
        }
        // The only constructor sets skipReload to false, so a dismissal always reaches the reload
        // below.
        if (this.skipReload) {
            return;
        }
        this.owner.loadFullScreenAd(activity, placement, listener);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("AdMobAds", "onAdFailedToShowFullScreenContent: " + error.getCode());
        this.callback.navigateOnError(error.getMessage());
        // Clearing here as well as on show leaves the manager with no full-screen ad after any
        // show attempt.
        this.owner.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdMobAds", "onAdShowedFullScreenContent");
        this.owner.fullScreenAd = null;
    }
}
