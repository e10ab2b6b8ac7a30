/*
 * Holds the onboarding screen's views: the next button with its fill and label, a secondary button
 * and the frame container, all under a RelativeLayout root. The constructor stores each view
 * reference as given.
 */
package layouts;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of the onboarding screen (layout activity_onboarding). */
public final class OnboardingBinding {

    public final RelativeLayout root;
    public final View btnNext;
    public final View btnNextFill;
    public final View btnSecondary;
    public final View frameContainer;
    public final View tvNext;

    public OnboardingBinding(RelativeLayout root, View btnNext, View btnNextFill, View btnSecondary, View frameContainer,
                             View tvNext, int kind) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnNextFill = btnNextFill;
        this.btnSecondary = btnSecondary;
        this.frameContainer = frameContainer;
        this.tvNext = tvNext;
    }
}
