/*
 * Holds a row's LinearLayout root with a title TextView, an ImageView and a subtitle TextView; the
 * constructor takes the icon between the two text views.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowBinding {
    public final LinearLayout root;
    public final TextView titleView;

    public final ImageView iconView;
    public final TextView subtitleView;

    public ItemRowBinding(LinearLayout root, TextView titleView, ImageView iconView, TextView subtitleView
    ) {
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }


}
