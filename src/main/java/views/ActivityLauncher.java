package views;

import android.view.View;

/** Binding of an include that is a single view: the recent-searches list or an ad container. */
public class ActivityLauncher {

    public final View root;
    public final View view;

    public ActivityLauncher(View view) {
        this.root = view;
        this.view = view;
    }

    public static ActivityLauncher bind(View view) {
        return new ActivityLauncher(view);
    }

    public static ActivityLauncher bindInclude(View view) {
        return new ActivityLauncher(view);
    }
}
