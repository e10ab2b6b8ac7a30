/*
 * Holds a LinearLayout root with two AppTextView fields, a title and a subtitle, each assigned
 * once when the binding is constructed.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;

public final class TextPairBinding {
    public final LinearLayout root;
    public final AppTextView titleView;
    public final AppTextView subtitleView;

    public TextPairBinding(LinearLayout root, AppTextView titleView, AppTextView subtitleView, int variant) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
