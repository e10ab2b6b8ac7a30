/*
 * Holds in-app message state: the id of the message showing, when one was last dismissed, a paused
 * flag and the current prompt, each read and written through plain getters and setters with no
 * checks.
 */
package app.inapp.state;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

/**
 * The class that holds all in app message state.
 */
public final class InAppMessageState {
    private String inAppMessageIdShowing;
    /**
     * Boxed, so it stays null until a dismissal time is first set.
     */
    private Long lastTimeInAppDismissed;
    /**
     * Defaults to false until setPaused is called.
     */
    private boolean paused;
    private InAppMessagePrompt currentPrompt;

    public String getInAppMessageIdShowing() {
        return inAppMessageIdShowing;
    }

    public void setInAppMessageIdShowing(String inAppMessageId) {
        inAppMessageIdShowing = inAppMessageId;
    }

    public Long getLastTimeInAppDismissed() {
        return lastTimeInAppDismissed;
    }

    public void setLastTimeInAppDismissed(Long time) {
        lastTimeInAppDismissed = time;
    }

    public boolean getPaused() {
        return paused;
    }

    public void setPaused(boolean aPaused) {
        paused = aPaused;
    }

    public InAppMessagePrompt getCurrentPrompt() {
        return currentPrompt;
    }

    public void setCurrentPrompt(InAppMessagePrompt currentPrompt) {
        this.currentPrompt = currentPrompt;
    }
}
