package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById with the id first, as the bindings call it. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return find(id, root);
    }
}
