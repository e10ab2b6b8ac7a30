/*
 * Click handler for the first onboarding screen whose action depends on the mode fixed at
 * construction: it either opens the greeting screen or asks AdMobManager to show an ad.
 */
package onboarding;

import app.intro.IntroAdListener;

import android.content.Intent;
import android.view.View;

import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.OnboardingActivity1;

import ads.admob.AdMobManager;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int mode;
    public final OnboardingActivity1 activity;

    public OnboardingClickListener(OnboardingActivity1 onboardingActivity1, int mode) {
        this.mode = mode;
        this.activity = onboardingActivity1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, GreetingDayActivity.class));
                return;
            default:
                // Every mode other than 0 lands here; the ad is chosen by a string resource, and
                // IntroAdListener receives the activity with the value 1.
                AdMobManager.getInstance(this.activity).showAd(this.activity, this.activity.getString(2131886110), new IntroAdListener(this.activity, 1));
                return;
        }
    }
}
