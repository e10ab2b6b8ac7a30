/*
 * Builds the station search tab, swapping source and destination on one click and starting a train
 * search on another. onCreateView inflates the layout, checks each required view in turn and
 * stores them in a StationSearchTabBinding that onClick reads. It also creates a TrainApi for a
 * TrainSearchCollector and loads a banner ad into the same container the binding holds. A valid
 * search builds a SearchExtrasCallback of kind 0, which opens SearchTrainDetailsActivity with the
 * entered codes, date and names.
 */
package app.trainsearch;

import strings.DebugHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import holders.LayoutHolder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.J3_2;
import com.google.android.material.card.MaterialCardView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppCalTextView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView;

import api.TrainApi;
import api.ApiClient;
import lookup.ViewFinder;
import ads.AdUtils;
import ads.mediation.AdsHandler;
import app.ui.UiHelper;

/**
 * Handles clicks from the two views registered in onCreateView.
 */
public final class TrainSearchFragment
extends Fragment
implements View.OnClickListener {
    /**
     * Assigned only in onCreateView. A click arriving before that would dereference null.
     */
    public StationSearchTabBinding binding;

    @Override
    public final void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            // This ID is the one onCreateView looks up for swapView.
            case 2131362227: {
                // Swap source and destination stations.
                String source = this.binding.sourceView.getQuery().toString();
                // Both queries are read before either is set. Writing sourceView first would lose its
                // text before destinationView gets it.
                String destination = this.binding.destinationView.getQuery().toString();
                // Example: with source A and destination B, source shows B and destination shows A
                // afterwards.
                this.binding.sourceView.setQueryText(destination);
                this.binding.destinationView.setQueryText(source);
                // Focus is cleared on both fields and then on the window's decor view, each lookup
                // guarded against null.
                this.binding.sourceView.clearFocus();
                this.binding.destinationView.clearFocus();
                Activity activity = getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            decorView.clearFocus();
                        }
                    }
                }
                return;
            }
            // This ID is the one onCreateView looks up for searchButton.
            case 2131362005: {
                // Codes are derived by UiHelper.stationCode while display names come from
                // DebugHelper.replaceWith with a dash, both from the same query text; the names
                // are passed on unchecked.
                String source = UiHelper.stationCode(this.binding.sourceView.getQuery().toString());
                String destination = UiHelper.stationCode(this.binding.destinationView.getQuery().toString());
                String date = this.binding.dateView.getText().toString();
                String sourceName = DebugHelper.replaceWith(this.binding.sourceView.getQuery().toString(), "-");
                String destinationName = DebugHelper.replaceWith(this.binding.destinationView.getQuery().toString(), "-");
                // Both codes must pass UiHelper.isStationCode and must not be the same station. The date is checked
                // only after that.
                if (UiHelper.isStationCode(source) && UiHelper.isStationCode(destination) && !DebugHelper.isSame(source, destination)) {
                    // Only an empty date string is rejected here; the text's format is not
                    // checked. The toast duration 0 is Toast.LENGTH_SHORT.
                    if (date.length() == 0) {
                        Toast.makeText(getActivity(), "Select date first", 0).show();
                    } else {
                        FragmentActivity activity = requireActivity();
                        // Kind 0 makes the callback cast its owner back to this fragment and start
                        // the activity from it.
                        SearchExtrasCallback callback = new SearchExtrasCallback(this, source, destination, date, sourceName, destinationName, 0);
                        // Without ads the search opens at once; otherwise the ad handler calls back when done.
                        if (!AdUtils.adsEnabled) {
                            // The arguments false and empty string are ignored by
                            // SearchExtrasCallback, so this behaves the same as a completed ad.
                            callback.onComplete(false, "");
                        } else {
                            AdsHandler.showAd(activity, callback);
                        }
                    }
                } else {
                    // Shown for a bad code or when source and destination match.
                    UiHelper.toast("Please enter a valid Station Code", requireActivity());
                }
                // The keyboard is hidden on every outcome of a search click, including the invalid
                // and missing-date cases.
                UiHelper.hideKeyboard(requireActivity());
                return;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The fragment's inflater, created on the first call and cached.
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false, so the inflated tree is returned from onCreateView for the
        // fragment framework to attach rather than added to group here.
        View view = layoutInflater.inflate(2131558525, group, false);
        // missingId always holds the ID of the view about to be checked, so falling out of the
        // nesting reports the first absent view; if dateView is absent, it is still 2131362086
        // when the exception is built.
        int missingId = 2131362005;
        Button searchButton = (Button) ViewFinder.find(2131362005, view);
        if (searchButton != null) {
            missingId = 2131362086;
            AppCalTextView dateView = (AppCalTextView) ViewFinder.find(2131362086, view);
            if (dateView != null) {
                missingId = 2131362108;
                AppStationSearchView destinationView = (AppStationSearchView) ViewFinder.find(2131362108, view);
                if (destinationView != null) {
                    missingId = 2131362227;
                    ImageView swapView = (ImageView) ViewFinder.find(2131362227, view);
                    if (swapView != null) {
                        missingId = 2131362392;
                        MaterialCardView cardView = (MaterialCardView) ViewFinder.find(2131362392, view);
                        if (cardView != null) {
                            missingId = 2131362499;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131362499, view);
                            if (recyclerView != null) {
                                missingId = 2131362555;
                                View bannerView = ViewFinder.find(2131362555, view);
                                if (bannerView != null) {
                                    FrameLayout bannerLayout = (FrameLayout) bannerView;
                                    // The banner view must be a FrameLayout; the same frame is
                                    // passed twice to LayoutHolder alongside 25.
                                    LayoutHolder bannerHolder = new LayoutHolder(25, bannerLayout, bannerLayout);
                                    AppStationSearchView sourceView = (AppStationSearchView) ViewFinder.find(2131362583, view);
                                    if (sourceView != null) {
                                        // The layout's root must be a LinearLayout or this cast
                                        // throws ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        this.binding = new StationSearchTabBinding(root, searchButton, dateView, destinationView, swapView, cardView,
                                                recyclerView, bannerHolder, sourceView);
                                        // Only these two views get the listener, matching the two
                                        // IDs onClick handles.
                                        this.binding.searchButton.setOnClickListener(this);
                                        this.binding.swapView.setOnClickListener(this);
                                        // Every call to onCreateView creates a new API instance and launches
                                        // another TrainSearchCollector on the shared scope.
                                        TrainApi api = (TrainApi) ApiClient.getInstance().create(TrainApi.class);
                                        GlobalScope scope = GlobalScope.INSTANCE;
                                        // The collector receives the API instance and this
                                        // fragment.
                                        J3_2.k(scope, Dispatchers.getMain(), new TrainSearchCollector(api, this, null), 2);
                                        FragmentActivity activity = requireActivity();
                                        // This looks up the same ID as bannerView, so the ad loads
                                        // into the frame the binding also holds.
                                        View bannerContainer = root.findViewById(2131362555);
                                        AdUtils.loadBanner(activity, (ViewGroup) bannerContainer);
                                        return root;
                                    }
                                    missingId = 2131362583;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName throws Resources.NotFoundException if the ID is unknown; otherwise the
        // message ends with the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
