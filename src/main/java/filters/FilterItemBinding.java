package filters;

import android.view.View;

import views.GenericBinding;

/** Binding of a filter chip row: the root is the text view itself. */
public final class FilterItemBinding extends GenericBinding {

    public final View textView;

    public FilterItemBinding(int kind, View root, View textView) {
        super(kind, root, textView);
        this.textView = textView;
    }
}
