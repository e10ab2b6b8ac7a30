package layouts;

import android.view.View;

/** Binding of a coach row (R.layout.item_coach): coach name and its icon. */
public final class IconTextBinding {

    public final View root;
    public final View textView;
    public final View imageView;

    public IconTextBinding(View root, View textView, View imageView, int kind) {
        this.root = root;
        this.textView = textView;
        this.imageView = imageView;
    }
}
