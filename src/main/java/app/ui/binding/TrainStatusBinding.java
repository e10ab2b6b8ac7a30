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

/**
 * Holds every view of the train status screen; all 32 references are final and set once in the
 * constructor.
 */
public final class TrainStatusBinding {
    public final RelativeLayout root;
    public final AppTextView boardingDateText;
    public final AppTextView arrivalLabel;
    public final AppTextView boardingPointText;
    public final AppTextView dateLabel;
    public final AppTextView chartStatusText;
    public final AppTextView delayLabel;
    public final ImageButton firstActionButton;
    public final ImageButton secondActionButton;
    public final LinearLayout infoLayout;
    /** The info block again, as the result handler shows it. */
    public final LinearLayout detailsLayout;
    public final AppTextView toStationText;
    public final AppTextView durationLabel;
    public final AppTextView travelClassText;
    public final AppTextView priceLabel;
    public final LinearLayout mainLay;
    public final LinearLayout summaryLayout;
    public final RecyclerView passengerList;
    public final RecyclerView routeList;

    public final ProgressBar loadingBar;
    /** The loading bar again, as the result handler hides it. */
    public final ProgressBar loadingView;
    public final ProgressBar sideLoadingBar;
    public final ImageButton thirdActionButton;
    public final ImageButton fourthActionButton;
    public final ImageButton filterButton;
    public final ImageButton sortButton;
    public final ImageButton closeButton;
    public final AppTextView fromStationText;
    public final AppTextView extraLabel;
    public final ToolbarBinding toolbarBinding;
    public final AppTextView trainNameText;
    public final AppTextView headerLabel;
    public final ImageButton addButton;
    public final ImageButton removeButton;

    /**
     * Many parameters share a type: fourteen AppTextView, nine ImageButton, three LinearLayout,
     * two RecyclerView and two ProgressBar. The compiler cannot catch two same-typed arguments
     * given in the wrong order, so callers must follow this exact sequence, or a label or button
     * ends up in the wrong field.
     */
    public TrainStatusBinding(
            RelativeLayout root,
            AppTextView boardingDateText,
            AppTextView arrivalLabel,
            AppTextView boardingPointText,
            AppTextView dateLabel,
            AppTextView chartStatusText,
            AppTextView delayLabel,
            ImageButton firstActionButton,
            ImageButton secondActionButton,
            LinearLayout infoLayout,
            AppTextView toStationText,
            AppTextView durationLabel,
            AppTextView travelClassText,
            AppTextView priceLabel,
            LinearLayout mainLay,
            LinearLayout summaryLayout,
            RecyclerView passengerList,
            RecyclerView routeList,
            ProgressBar loadingBar,
            ProgressBar sideLoadingBar,
            ImageButton thirdActionButton,
            ImageButton fourthActionButton,
            ImageButton filterButton,
            ImageButton sortButton,
            ImageButton closeButton,
            AppTextView fromStationText,
            AppTextView extraLabel,
            ToolbarBinding toolbarBinding,
            AppTextView trainNameText,
            AppTextView headerLabel,
            ImageButton addButton,
            ImageButton removeButton
            ) {
        // Arguments are stored as given, without null checks.
        this.root = root;
        this.boardingDateText = boardingDateText;
        this.arrivalLabel = arrivalLabel;
        this.boardingPointText = boardingPointText;
        this.dateLabel = dateLabel;
        this.chartStatusText = chartStatusText;
        this.delayLabel = delayLabel;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.infoLayout = infoLayout;
        this.detailsLayout = infoLayout;
        this.toStationText = toStationText;
        this.durationLabel = durationLabel;
        this.travelClassText = travelClassText;
        this.priceLabel = priceLabel;
        this.mainLay = mainLay;
        this.summaryLayout = summaryLayout;
        this.passengerList = passengerList;
        this.routeList = routeList;
        this.loadingBar = loadingBar;
        this.loadingView = loadingBar;
        this.sideLoadingBar = sideLoadingBar;
        this.thirdActionButton = thirdActionButton;
        this.fourthActionButton = fourthActionButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.closeButton = closeButton;
        this.fromStationText = fromStationText;
        this.extraLabel = extraLabel;
        this.toolbarBinding = toolbarBinding;
        this.trainNameText = trainNameText;
        this.headerLabel = headerLabel;
        this.addButton = addButton;
        this.removeButton = removeButton;
    }


    /** The layout of ActivityBinder case 7, inflated by the activity that owns the inflater. */
    public static TrainStatusBinding inflate(LayoutInflater inflater) {
        return (TrainStatusBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 7).invoke();
    }
}
