/*
 * Holds a card screen's views: a WebView, a title TextView, a CardView, a ProgressBar, an
 * ImageView, two recycler views, a toolbar binding and a footer LinearLayout. Each of the ten
 * constructor arguments fills exactly one field.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

public final class WebCardBinding {
    public final RelativeLayout root;
    public final WebView webView;
    public final TextView titleView;
    public final CardView card;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    public final ToolbarBinding toolbar;
    public final LinearLayout footer;

    /**
     * topList and bottomList share a type, so they must be passed in that order or the lists are
     * swapped without any compile error.
     */
    public WebCardBinding(RelativeLayout root, WebView webView,
                           TextView titleView, CardView card,
                           ProgressBar progressBar, ImageView imageView,
                           RecyclerView topList, RecyclerView bottomList, ToolbarBinding toolbar, LinearLayout footer) {
        this.root = root;
        this.webView = webView;
        this.titleView = titleView;
        this.card = card;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.topList = topList;
        this.bottomList = bottomList;
        this.toolbar = toolbar;
        this.footer = footer;
    }


}
