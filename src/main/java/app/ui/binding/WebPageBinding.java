/*
 * Holds a web page screen's root, title, progress bar, WebView, icon, toolbar binding and a footer
 * LinearLayout that is also exposed as topAdView.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import layoutbinding.ToolbarBinding;

/**
 * Fixed references to a web page screen's views, including a layoutbinding.ToolbarBinding rather than the
 * ToolbarBinding used elsewhere.
 */
public final class WebPageBinding {
    public final RelativeLayout root;
    public final TextView titleView;

    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView iconView;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout footer;
    public final LinearLayout topAdView;


    /**
     * Seven arguments fill eight fields; footer is the only one assigned twice.
     */
    public WebPageBinding(RelativeLayout root, TextView titleView, ProgressBar progressBar,
                           WebView webView, ImageView iconView, ToolbarBinding toolbarBinding, LinearLayout footer) {
        this.root = root;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.iconView = iconView;
        this.toolbarBinding = toolbarBinding;
        this.footer = footer;
        // topAdView is the same LinearLayout as footer, so views added through either name go into
        // one container.
        this.topAdView = footer;
    }


}
