/*
 * Routes ad and screen-flow callbacks for several activities through one class, and the
 * constructor's kind number picks the branch in every callback. The same kind means a different
 * host in different methods: kind 1 expects GreetingDayActivity in onAdLoaded but
 * SplashActivityRelease in onComplete. An instance therefore suits only the callbacks whose branch
 * matches its host. onAdLoaded puts a banner into the host's container, onAdFailed may log, and
 * navigateOnError and onComplete start the next activity.
 */
package app.intro;

import com.google.android.gms.ads.AdView;

import databinding.AdContainerBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.OnboardingActivity1;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.splash.SplashActivityRelease;

import androidx.appcompat.app.AppCompatActivity;

import ads.admob.AdFailureListener;
import ads.admob.AdNetwork;
import ads.admob.BannerListener;

import app.ui.ads.AdCompletionListener;

public final class IntroAdListener implements AdCompletionListener, BannerListener, AdFailureListener {
    /**
     * A value not matched by a case falls to the switch's default branch, so kind 7 behaves like
     * the last branch of each method.
     */
    public final int kind;
    /**
     * Each branch casts this to one concrete activity type, and a host of any other type throws
     * ClassCastException at that cast.
     */
    public final AppCompatActivity host;

    public IntroAdListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind 1 stays silent, while kind 0 and every other kind log the AdMob network and the message
     * under the IntroScreen tag.
     */
    public void onAdFailed(String errorMessage) {
        AdNetwork network = AdNetwork.ADS_ADMOB;
        int kind = this.kind;
        switch (kind) {
            case 0:
                CO.o(errorMessage, "errorMessage");
                Log.e("IntroScreen", "Ad failed: " + network + " / " + errorMessage);
                return;
            case 1:
                CO.o(errorMessage, "errorMessage");
                return;
            default:
                CO.o(errorMessage, "errorMessage");
                Log.e("IntroScreen", "Ad failed: " + network + " / " + errorMessage);
                return;
        }
    }

    public void onAdLoaded(AdView adView, boolean wasPreloaded) {
        int kind = this.kind;
        AppCompatActivity host = this.host;
        // Every branch removes the container's old children before adding, so the container holds
        // only the newest banner; wasPreloaded changes nothing but the log text.
        switch (kind) {
            // A MainActivity host receives the banner in the adContainer of the adLayout inside
            // its binding.
            case 0:
                CO.o(adView, "adView");
                MainActivity mainActivity = (MainActivity) host;
                int mainCode = MainActivity.defaultCode;
                ((FrameLayout) mainActivity.getBinding().adLayout.adContainer).removeAllViews();
                ((FrameLayout) mainActivity.getBinding().adLayout.adContainer).addView(adView);
                Log.d("IntroScreen", "Inline banner loaded (preloaded=" + wasPreloaded + ")");
                return;
            case 1:
                CO.o(adView, "adView");
                GreetingDayActivity greetingDayActivity = (GreetingDayActivity) host;
                AdContainerBinding binding = greetingDayActivity.binding;
                // The binding is read and checked again before the add, and either null check ends
                // in throw null, which raises a NullPointerException.
                if (binding == null) {
                    CO.H("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).removeAllViews();
                AdContainerBinding currentBinding = greetingDayActivity.binding;
                if (currentBinding != null) {
                    ((FrameLayout) currentBinding.adContainer).addView(adView);
                    return;
                } else {
                    CO.H("binding");
                    throw null;
                }
            default:
                CO.o(adView, "adView");
                OnboardingActivity1 onboardingActivity1 = (OnboardingActivity1) host;
                // frameLayout is re-read and null-checked before each step; when it is null the
                // banner is dropped, but the log line still runs.
                ViewGroup viewGroup = onboardingActivity1.frameLayout;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                ViewGroup currentViewGroup = onboardingActivity1.frameLayout;
                if (currentViewGroup != null) {
                    currentViewGroup.addView(adView);
                }
                Log.d("IntroScreen", "Inline banner loaded (preloaded=" + wasPreloaded + ")");
                return;
        }
    }

    /**
     * Moves the host to the next intro screen and finishes it, so Back does not return there: kind
     * 0 goes from GreetingDayActivity to OnboardingActivity1, and any other kind goes from
     * OnboardingActivity1 to MainActivity.
     */
    public void navigateOnError(String errorMessage) {
        switch (this.kind) {
            case 0:
                CO.o(errorMessage, "error");
                GreetingDayActivity greetingDayActivity = (GreetingDayActivity) this.host;
                int greetingCode = GreetingDayActivity.defaultCode;
                greetingDayActivity.getClass();
                greetingDayActivity.startActivity(new Intent(greetingDayActivity, OnboardingActivity1.class));
                greetingDayActivity.finish();
                return;
            default:
                CO.o(errorMessage, "error");
                OnboardingActivity1 onboardingActivity1 = (OnboardingActivity1) this.host;
                int onboardingCode = OnboardingActivity1.defaultCode;
                onboardingActivity1.getClass();
                onboardingActivity1.startActivity(new Intent(onboardingActivity1, MainActivity.class));
                onboardingActivity1.finish();
                return;
        }
    }

    @Override
    public void onComplete(boolean z, String which) {
        int kind = this.kind;
        AppCompatActivity host = this.host;
        switch (kind) {
            // Kind 0 marks the intro as seen before leaving the splash screen.
            case 0:
                CO.o(which, "which");
                SplashActivityRelease splashActivityRelease = (SplashActivityRelease) host;
                CO.o(splashActivityRelease, "context");
                // Mode 0 is MODE_PRIVATE. The two edits that follow are applied separately, each
                // one asynchronously: is_first_time becomes false and last_shown_date becomes the
                // current epoch time in milliseconds.
                SharedPreferences sharedPreferences = splashActivityRelease.getSharedPreferences("intro_prefs", 0);
                CO.n(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("is_first_time", false).apply();
                sharedPreferences.edit().putLong("last_shown_date", System.currentTimeMillis()).apply();
                splashActivityRelease.startActivity(new Intent(splashActivityRelease, GreetingDayActivity.class));
                splashActivityRelease.finish();
                return;
            // Kind 1 skips the preferences and goes straight from the splash screen to
            // MainActivity.
            case 1:
                CO.o(which, "which");
                SplashActivityRelease release = (SplashActivityRelease) host;
                release.startActivity(new Intent(release, MainActivity.class));
                release.finish();
                return;
            // Any other kind opens the seat calendar screen without finishing the host, so Back
            // returns to the details screen.
            default:
                CO.o(which, "which");
                SeatAvailabilityDetailsActivity seatAvailabilityDetailsActivity = (SeatAvailabilityDetailsActivity) host;
                // The host's src, dest and trainNum travel under the extras keys src, dest and
                // trainNameNum.
                Intent putExtra = new Intent(seatAvailabilityDetailsActivity, SeatAvailCalDetailsActivity.class).putExtra("src", seatAvailabilityDetailsActivity.src).putExtra("dest", seatAvailabilityDetailsActivity.dest).putExtra("trainNameNum", seatAvailabilityDetailsActivity.trainNum);
                CO.n(putExtra, "putExtra(...)");
                seatAvailabilityDetailsActivity.startActivity(putExtra);
                return;
        }
    }
}
