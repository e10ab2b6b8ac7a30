/*
 * Holds the tab's views exactly as passed to the constructor, with no lookup of its own; every
 * field is final and set once.
 */
package app.trainsearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppCalTextView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView;

import views.LayoutBinder;

/** Binding of the station search tab (layout fragment_station_search). */
public final class StationSearchTabBinding {

    public final LinearLayout root;
    public final Button searchButton;
    public final AppCalTextView dateView;
    public final AppStationSearchView destinationView;
    public final ImageView swapView;
    public final View card;
    /**
     * faqList is typed as a plain View. TrainSearchCollector casts it to RecyclerView before
     * setting its layout manager and adapter.
     */
    public final View faqList;
    /**
     * The banner is kept as a nested LayoutBinder rather than as a view.
     */
    public final LayoutBinder banner;
    public final AppStationSearchView sourceView;

    public StationSearchTabBinding(LinearLayout root, Button searchButton, AppCalTextView dateView, AppStationSearchView destinationView, ImageView swapView, View card, View faqList, LayoutBinder banner, AppStationSearchView sourceView) {
        this.root = root;
        this.searchButton = searchButton;
        this.dateView = dateView;
        this.destinationView = destinationView;
        this.swapView = swapView;
        this.card = card;
        this.faqList = faqList;
        this.banner = banner;
        this.sourceView = sourceView;
    }
}
