/*
 * Holds the views of one live-station train row, so an adapter can fill them without looking each
 * one up again. The constructor only stores the references it gets, in the order of its
 * parameters.
 */
package databinding;

import android.widget.LinearLayout;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;

/** Binding of a live-station train row (layout item_live_train): delay, expected, scheduled and train title. */
public final class TrainItemBinding {

    public final LinearLayout root;
    public final AppTextView statusView;
    public final AppTextView firstInfoView;
    public final AppTextView secondInfoView;
    public final AppTextView titleView;

    public TrainItemBinding(LinearLayout root, AppTextView statusView, AppTextView firstInfoView,
                            AppTextView secondInfoView, AppTextView titleView) {
        this.root = root;
        this.statusView = statusView;
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.titleView = titleView;
    }
}
