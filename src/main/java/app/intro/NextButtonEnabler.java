package app.intro;

import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;

/** End of the greeting screen's fill animation (id 21): the Next button can be pressed. */
public final class NextButtonEnabler implements Runnable {
    private final GreetingDayActivity activity;
    private final int id;

    public NextButtonEnabler(GreetingDayActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 21) {
            activity.binding.btnNextLayout.setEnabled(true);
        }
    }
}
