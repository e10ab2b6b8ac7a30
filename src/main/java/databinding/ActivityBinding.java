/*
 * Inflates the seat availability layout and keeps its root LinearLayout and the RecyclerView found
 * by id. Because the constructor is private, inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of the new seat availability screen (layout activity_seat_avl_new). */
public final class ActivityBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;

    private ActivityBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout's root comes back detached, and its
        // layout parameters are not resolved against any parent.
        LinearLayout root = (LinearLayout) inflater.inflate(com.melmerel.livetrainstatusandtrainenquiry.R.layout.activity_seat_avl_new, null, false);
        return new ActivityBinding(root, root.findViewById(com.melmerel.livetrainstatusandtrainenquiry.R.id.recyclerView));
    }
}
