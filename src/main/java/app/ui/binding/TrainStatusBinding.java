/*
 * Holds fixed references to a large relative-layout screen made of AppTextView labels,
 * ImageButtons, LinearLayouts, two RecyclerViews, two ProgressBars and a ToolbarBinding. The
 * constructor takes 32 views and fills 47 fields: 15 fields are second names for a constructor
 * argument, so each such pair shares one widget. Names in a pair do not always agree
 * (toStationText is statusLabel), so go by the assignments. inflate gets the instance from
 * ActivityBinder case 7.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class TrainStatusBinding {
    public final RelativeLayout root;
    public final AppTextView departureLabel;
    public final AppTextView boardingDateText;
    public final AppTextView arrivalLabel;
    public final AppTextView timeLabel;
    public final AppTextView boardingPointText;
    public final AppTextView dateLabel;
    public final AppTextView platformLabel;
    public final AppTextView chartStatusText;
    public final AppTextView delayLabel;
    public final ImageButton refreshButton;
    public final ImageButton firstActionButton;
    public final ImageButton shareButton;
    public final ImageButton secondActionButton;
    public final LinearLayout infoLayout;
    public final LinearLayout detailsLayout;
    public final AppTextView statusLabel;
    public final AppTextView toStationText;
    public final AppTextView durationLabel;
    public final AppTextView distanceLabel;
    public final AppTextView travelClassText;
    public final AppTextView priceLabel;
    public final LinearLayout detailLayout;
    public final LinearLayout mainLay;
    public final LinearLayout summaryLayout;
    public final RecyclerView stopsList;
    public final RecyclerView passengerList;
    public final RecyclerView routeList;

    public final ProgressBar loadingBar;
    public final ProgressBar loadingView;
    public final ProgressBar sideLoadingBar;
    public final ImageButton backButton;
    public final ImageButton thirdActionButton;
    public final ImageButton menuButton;
    public final ImageButton fourthActionButton;
    public final ImageButton filterButton;
    public final ImageButton sortButton;
    public final ImageButton closeButton;
    public final AppTextView noteLabel;
    public final AppTextView fromStationText;
    public final AppTextView extraLabel;
    public final ToolbarBinding toolbarBinding;
    public final AppTextView footerLabel;
    public final AppTextView trainNameText;
    public final AppTextView headerLabel;
    public final ImageButton addButton;
    public final ImageButton removeButton;

    /**
     * The argument order must match the call site exactly. Many neighbouring parameters share a
     * type, such as the AppTextView and ImageButton runs, so a swapped pair still compiles and
     * binds the wrong widget.
     */
    public TrainStatusBinding(
            RelativeLayout root,
            AppTextView departureLabel,
            AppTextView arrivalLabel,
            AppTextView timeLabel,
            AppTextView dateLabel,
            AppTextView platformLabel,
            AppTextView delayLabel,
            ImageButton refreshButton,
            ImageButton shareButton,
            LinearLayout infoLayout,
            AppTextView statusLabel,
            AppTextView durationLabel,
            AppTextView distanceLabel,
            AppTextView priceLabel,
            LinearLayout detailLayout,
            LinearLayout summaryLayout,
            RecyclerView stopsList,
            RecyclerView routeList,
            ProgressBar loadingBar,
            ProgressBar sideLoadingBar,
            ImageButton backButton,
            ImageButton menuButton,
            ImageButton filterButton,
            ImageButton sortButton,
            ImageButton closeButton,
            AppTextView noteLabel,
            AppTextView extraLabel,
            ToolbarBinding toolbarBinding,
            AppTextView footerLabel,
            AppTextView headerLabel,
            ImageButton addButton,
            ImageButton removeButton
            ) {
        this.root = root;
        this.departureLabel = departureLabel;
        // boardingDateText is the same AppTextView as departureLabel, so text set through either
        // name shows in one widget.
        this.boardingDateText = departureLabel;
        this.arrivalLabel = arrivalLabel;
        this.timeLabel = timeLabel;
        // boardingPointText aliases timeLabel.
        this.boardingPointText = timeLabel;
        this.dateLabel = dateLabel;
        this.platformLabel = platformLabel;
        // chartStatusText aliases platformLabel; dateLabel and delayLabel have no second name.
        this.chartStatusText = platformLabel;
        this.delayLabel = delayLabel;
        this.refreshButton = refreshButton;
        // firstActionButton and refreshButton are one ImageButton, so a click listener set on
        // either name replaces the other.
        this.firstActionButton = refreshButton;
        this.shareButton = shareButton;
        // secondActionButton aliases shareButton.
        this.secondActionButton = shareButton;
        this.infoLayout = infoLayout;
        // detailsLayout aliases infoLayout, and it is distinct from detailLayout, which is aliased
        // as mainLay.
        this.detailsLayout = infoLayout;
        this.statusLabel = statusLabel;
        // toStationText is statusLabel under another name, not a separate view.
        this.toStationText = statusLabel;
        this.durationLabel = durationLabel;
        this.distanceLabel = distanceLabel;
        // travelClassText aliases distanceLabel; durationLabel and priceLabel stand alone.
        this.travelClassText = distanceLabel;
        this.priceLabel = priceLabel;
        this.detailLayout = detailLayout;
        // mainLay aliases detailLayout; summaryLayout has no second name.
        this.mainLay = detailLayout;
        this.summaryLayout = summaryLayout;
        this.stopsList = stopsList;
        // passengerList aliases stopsList, so both names share one adapter; routeList is the only
        // other RecyclerView.
        this.passengerList = stopsList;
        this.routeList = routeList;
        this.loadingBar = loadingBar;
        // loadingView aliases loadingBar, and sideLoadingBar is a separate ProgressBar, so showing
        // one progress bar does not show the other.
        this.loadingView = loadingBar;
        this.sideLoadingBar = sideLoadingBar;
        this.backButton = backButton;
        // thirdActionButton aliases backButton.
        this.thirdActionButton = backButton;
        this.menuButton = menuButton;
        // fourthActionButton aliases menuButton; filterButton, sortButton and closeButton each
        // have one name.
        this.fourthActionButton = menuButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.closeButton = closeButton;
        this.noteLabel = noteLabel;
        // fromStationText is noteLabel under another name.
        this.fromStationText = noteLabel;
        this.extraLabel = extraLabel;
        this.toolbarBinding = toolbarBinding;
        this.footerLabel = footerLabel;
        // trainNameText aliases footerLabel; headerLabel and extraLabel stand alone.
        this.trainNameText = footerLabel;
        this.headerLabel = headerLabel;
        this.addButton = addButton;
        this.removeButton = removeButton;
    }


    /** The layout of ActivityBinder case 7, inflated by the activity that owns the inflater. */
    public static TrainStatusBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException unless the inflater's context is a BaseActivity and
        // ActivityBinder case 7 returns a TrainStatusBinding.
        return (TrainStatusBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 7).invoke();
    }
}
