/*
 * Holds the live station result screen's views: four column headers, the progress bar and the
 * train list under a LinearLayout root, plus the toolbar include's binding. The constructor stores
 * each reference as given, in parameter order.
 */
package stationbinding;

import android.view.View;
import android.widget.LinearLayout;

import views.ToolbarBinding;

/** Binding of the live station result screen (layout activity_live_station_details). */
public final class LiveStationDetailsBinding {

    public final LinearLayout root;
    public final View delayHeader;
    public final View expectedHeader;
    public final View progressBar;
    public final View trainList;
    public final View scheduledHeader;
    /**
     * A nested binding rather than a single view, so the toolbar's views are reached through it.
     */
    public final ToolbarBinding toolbarBinding;
    public final View trainHeader;

    public LiveStationDetailsBinding(LinearLayout root, View delayHeader, View expectedHeader, View progressBar, View trainList,
                                     View scheduledHeader, ToolbarBinding toolbarBinding, View trainHeader) {
        this.root = root;
        this.delayHeader = delayHeader;
        this.expectedHeader = expectedHeader;
        this.progressBar = progressBar;
        this.trainList = trainList;
        this.scheduledHeader = scheduledHeader;
        this.toolbarBinding = toolbarBinding;
        this.trainHeader = trainHeader;
    }
}
