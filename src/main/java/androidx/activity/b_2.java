package androidx.activity;

import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;

/** End of the greeting screen's fill animation (id 21): the Next button can be pressed. */
public final class b_2 implements Runnable {
    private final GreetingDayActivity activity;
    private final int id;

    public b_2(GreetingDayActivity activity, int id) {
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
