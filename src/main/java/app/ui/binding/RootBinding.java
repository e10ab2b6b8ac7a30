/*
 * Wraps only the RelativeLayout root of a layout that exposes no child views.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

public final class RootBinding {
    public final RelativeLayout root;

    public RootBinding(RelativeLayout root) {
        this.root = root;
    }


}
