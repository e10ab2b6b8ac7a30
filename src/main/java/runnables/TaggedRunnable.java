package runnables;

import com.melmerel.livetrainstatusandtrainenquiry.splash.SplashActivityRelease;

/** A step posted to the UI thread, by tag: 6 hands the fetched intro settings to the splash. */
public final class TaggedRunnable implements Runnable {
    private final int tag;
    private final Object value;
    private final Object target;

    public TaggedRunnable(int tag, Object value, Object target) {
        this.tag = tag;
        this.value = value;
        this.target = target;
    }

    @Override
    public void run() {
        if (tag == 6) {
            ((SplashActivityRelease) target).handleIntroSettings((String) value);
        }
    }
}
