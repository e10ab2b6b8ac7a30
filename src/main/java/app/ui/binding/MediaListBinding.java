/*
 * Holds a relative-layout screen with two ImageViews, an item list, a caption TextView and a
 * ToolbarBinding kept as progressOverlay. inflate builds the instance through ActivityBinder case
 * 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class MediaListBinding {
    public final RelativeLayout root;
    public final ImageView posterImage;
    public final ImageView thumbImage;
    public final RecyclerView itemList;
    public final TextView captionView;
    /**
     * progressOverlay is a ToolbarBinding, not a ProgressBar, so it exposes that binding's views.
     */
    public final ToolbarBinding progressOverlay;

    public MediaListBinding(RelativeLayout root, ImageView posterImage,
                             ImageView thumbImage, RecyclerView itemList,
                             TextView captionView, ToolbarBinding progressOverlay) {
        this.root = root;
        this.posterImage = posterImage;
        this.thumbImage = thumbImage;
        this.itemList = itemList;
        this.captionView = captionView;
        this.progressOverlay = progressOverlay;
    }


    /** The layout of ActivityBinder case 0, inflated by the activity that owns the inflater. */
    public static MediaListBinding inflate(LayoutInflater inflater) {
        // Requires the inflater's context to be a BaseActivity; the returned object is cast, so
        // ActivityBinder case 0 must return a MediaListBinding.
        return (MediaListBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 0).invoke();
    }
}
