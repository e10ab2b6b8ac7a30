package layoutbinding;

import android.view.View;

/** The toolbar include with a share icon (layout toolbar_share). */
public final class ToolbarBinding {

    public final View root;
    public final View shareView;
    public final View toolbar;

    public ToolbarBinding(View root, View shareView, View toolbar, int kind) {
        this.root = root;
        this.shareView = shareView;
        this.toolbar = toolbar;
    }
}
