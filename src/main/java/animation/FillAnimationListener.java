package animation;

import android.widget.TextView;

import com.melmerel.livetrainstatusandtrainenquiry.introScreens.OnboardingActivity1;

/** End of the onboarding screen's fill animation (id 5): the Next button can be pressed. */
public final class FillAnimationListener implements Runnable {
    private final int id;
    private final OnboardingActivity1 activity;

    public FillAnimationListener(int id, OnboardingActivity1 activity, TextView label) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (id == 5) {
            activity.binding.btnNext.setEnabled(true);
        }
    }
}
