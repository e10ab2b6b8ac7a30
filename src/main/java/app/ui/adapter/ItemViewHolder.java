package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.R;

/**
 * Holds one row's title text and icon views, looked up once per holder.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after super(view), so itemView is already set here.
     */
    public final TextView titleView = (TextView) itemView.findViewById(R.id.tv_heading_title);
    public final ImageView iconView = (ImageView) itemView.findViewById(2131362228);

    public ItemViewHolder(View view) {
        super(view);
    }
}
