/*
 * Looks up the title, subtitle, icon and expandable container once, when the row is created.
 * Binding code then reuses these references instead of searching the view tree each time. Each
 * result is cast straight to its widget type, so the row layout must have all four ids with
 * matching widget classes or construction fails.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final LinearLayout expandableLayout;

    public ItemViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.textViewTitle);
        CO.n(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.categoryTitleView);
        CO.n(viewById2, "findViewById(...)");
        this.subtitleView = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.categoryImageView);
        CO.n(viewById3, "findViewById(...)");
        this.iconView = (ImageView) viewById3;
        View viewById4 = itemView.findViewById(R.id.expandableLayout);
        CO.n(viewById4, "findViewById(...)");
        this.expandableLayout = (LinearLayout) viewById4;
    }
}
