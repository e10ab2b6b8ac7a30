package databinding;

import android.widget.FrameLayout;

/** A screen binding that holds an inline ad container. */
public class AdContainerBinding {

    public final FrameLayout adContainer;

    public AdContainerBinding(FrameLayout adContainer) {
        this.adContainer = adContainer;
    }
}
