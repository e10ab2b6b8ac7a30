/*
 * Holds the greeting screen's views: the greeting card and image, the next button's layout, card,
 * fill and label, and the root. The ad container is passed up to AdContainerBinding instead of
 * being kept as a field here.
 */
package models;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import databinding.AdContainerBinding;

/** Binding of the greeting screen (layout activity_greeting_day). */
public final class GreetingDayBinding extends AdContainerBinding {

    public final RelativeLayout root;
    public final View btnNextLayout;
    public final View nextCard;
    public final View btnNextFill;
    public final View greetingCard;
    public final View greetingImage;
    public final View tvNext;

    public GreetingDayBinding(RelativeLayout root, View btnNextLayout, View nextCard, View btnNextFill, View greetingCard,
                              View greetingImage, FrameLayout adContainer, View tvNext) {
        // The superclass call must come first, so the ad container is handed over before any field
        // of this class is set.
        super(adContainer);
        this.root = root;
        this.btnNextLayout = btnNextLayout;
        this.nextCard = nextCard;
        this.btnNextFill = btnNextFill;
        this.greetingCard = greetingCard;
        this.greetingImage = greetingImage;
        this.tvNext = tvNext;
    }
}
