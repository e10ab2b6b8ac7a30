/*
 * Shows a screen for searching trains between a source and a destination station, with a
 * four-column grid of shortcuts to other screens. onCreate inflates the layout, checks that each
 * required view exists and builds the StationSearchBinding that the other methods read. It then
 * sets up the toolbar, fills the grid from a string array paired with iconIds, launches
 * TrainApiTask and loads a banner. Grid clicks reach onButtonClick, which opens the matching
 * activity, getTrains validates both stations before passing a SearchExtrasCallback to
 * AdsHandler.showAd, and swap exchanges the two station fields. binding is assigned only at the
 * end of a successful onCreate.
 */
package com.melmerel.livetrainstatusandtrainenquiry.trainbwstation;

import strings.DebugHelper;

import app.trainsearch.SearchExtrasCallback;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import views.ToolbarBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScreenClickListener;
import app.ui.UiHelper;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.material.card.MaterialCardView;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppButton;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppCalTextView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;

import api.ApiClient;
import api.TrainApi;

import listeners.QueryTextListener;

import lookup.ViewFinder;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ads.mediation.AdsHandler;

import app.storage.PnrRepository;

import app.ui.binding.StationSearchBinding;

import grid.RecentTrainItem;
import grid.TrainGridAdapter;

import loaders.TrainApiTask;

import ads.AdUtils;

/**
 * Train Between Station Activity
 *
 * Features:
 * - Displays search functionality for finding trains between two stations.
 * - Includes a grid of navigation shortcuts to other activities like PNR, Seat Availability, etc.
 */
public final class TrainBWStationActivity extends BaseActivity implements QueryTextListener {

    /**
     * Null until onCreate finds every required view; getTrains and swap read both station views
     * through it.
     */
    public StationSearchBinding binding;

    /**
     * Icon resource IDs in grid order: entry i is paired with title i of the string array loaded
     * in onCreate, and onButtonClick uses the same values as case labels.
     */
    public final int[] iconIds = {
            2131231306, 2131231324,
            2131231317, 2131231319,
            2131231303, 2131231334,
            2131231318, 2131231218
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize binding
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(2131558457, null, false);
        // missingId always holds the ID currently being looked up. Each check that passes moves it
        // to the next ID, so a null lookup drops out of the nesting to the throw at the end with
        // that ID.
        int missingId = 2131361933;
        // Several views are looked up only to confirm they exist, and their references are not
        // kept.
        if ((AppTextView) ViewFinder.find(2131361933, view) != null) {
            missingId = 2131362005;
            if ((AppButton) ViewFinder.find(2131362005, view) != null) {
                missingId = 2131362086;
                if ((AppCalTextView) ViewFinder.find(2131362086, view) != null) {
                    missingId = 2131362108;
                    // Unlike the views checked above, the destination search view is kept for the
                    // binding.
                    AppStationSearchView destinationView = (AppStationSearchView) ViewFinder.find(2131362108, view);
                    if (destinationView != null) {
                        missingId = 2131362227;
                        if ((ImageView) ViewFinder.find(2131362227, view) != null) {
                            missingId = 2131362392;
                            if ((MaterialCardView) ViewFinder.find(2131362392, view) != null) {
                                missingId = 2131362493;
                                RecyclerView actionGrid = (RecyclerView) ViewFinder.find(2131362493, view);
                                if (actionGrid != null) {
                                    missingId = 2131362499;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131362499, view);
                                    if (recyclerView != null) {
                                        missingId = 2131362556;
                                        View adView = ViewFinder.find(2131362556, view);
                                        if (adView != null) {
                                            // The ad container is passed to ToolbarBinding.bind,
                                            // whose result is dropped; the banner code below finds
                                            // the same ID again with findViewById.
                                            ToolbarBinding.bind(adView);
                                            missingId = 2131362583;
                                            AppStationSearchView sourceView = (AppStationSearchView) ViewFinder.find(2131362583,
                                                    view);
                                            if (sourceView != null) {
                                                missingId = 2131362668;
                                                View toolbarView = ViewFinder.find(2131362668, view);
                                                if (toolbarView != null) {
                                                    Toolbar toolbarRoot = (Toolbar) toolbarView;
                                                    // The same Toolbar is passed as both view arguments,
                                                    // so binding.toolbarBinding.toolbar, read below,
                                                    // refers to this view whichever argument backs it.
                                                    ToolbarBinding toolbarBinding = new ToolbarBinding(27, toolbarRoot, toolbarRoot);
                                                    missingId = 2131362686;
                                                    if ((MaterialCardView) ViewFinder.find(2131362686, view) != null) {
                                                        // A root of another type throws ClassCastException
                                                        // here instead of the missing-view error.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        binding = new StationSearchBinding(root, destinationView, actionGrid,
                                                                recyclerView, sourceView, toolbarBinding);
                                                        // Must run before findViewById below, which searches
                                                        // the content view installed here.
                                                        setContentView(root);

                                                        // Setup toolbar
                                                        Toolbar toolbar = (Toolbar) binding.toolbarBinding.toolbar;
                                                        String title = getString(2131886483);
                                                        // A null or empty string leaves the activity's
                                                        // current title unchanged.
                                                        if (title != null && title.length() != 0) {
                                                            setTitle(title);
                                                        }
                                                        // getSupportActionBar is read only after this call
                                                        // so it wraps this toolbar; the null check skips the
                                                        // up arrow if none is installed.
                                                        setSupportActionBar(toolbar);
                                                        ActionBar supportActionBar = getSupportActionBar();
                                                        if (supportActionBar != null) {
                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                        }
                                                        // Navigation clicks on the toolbar go to
                                                        // ScreenClickListener with this activity and the
                                                        // code 5.
                                                        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));

                                                        // Load grid data for shortcut menu
                                                        String[] titles = getResources().getStringArray(2130903058);
                                                        // With eight titles the loop builds eight items,
                                                        // item i pairing titles[i] with iconIds[i].
                                                        List<RecentTrainItem> items = new ArrayList<>();
                                                        // Each title takes the ID at the same index in
                                                        // iconIds. A longer string array would index past
                                                        // the end of iconIds.
                                                        for (int i = 0; i < titles.length; i++) {
                                                            items.add(new RecentTrainItem(titles[i], iconIds[i]));
                                                        }
                                                        // The TrainApi service comes from
                                                        // ApiClient.getInstance(), not from the tourism
                                                        // Retrofit, and is handed to TrainApiTask.
                                                        TrainApi apiService = (TrainApi) ApiClient.getInstance().create(TrainApi.class);
                                                        GlobalScope coroutineScope = GlobalScope.INSTANCE;
                                                        MainCoroutineDispatcher viewModelContext = Dispatchers.getMain();

                                                        // TrainApiTask receives this activity and is
                                                        // launched on the shared GlobalScope on the main
                                                        // dispatcher.
                                                        J3_2.k(
                                                                coroutineScope,
                                                                viewModelContext,
                                                                new TrainApiTask(apiService,
                                                                this, null),
                                                                2
                                                        );
                                                        // Setup grid
                                                        binding.actionGrid.setLayoutManager(new GridLayoutManager(this, 4));
                                                        // The adapter receives the item list and this
                                                        // activity.
                                                        binding.actionGrid.setAdapter(new TrainGridAdapter(items, this));

                                                        // Setup ads
                                                        View adContainer = findViewById(2131362556);
                                                        AdUtils.loadBanner(this, (ViewGroup) adContainer);
                                                        // Returning here skips the throw, which only a
                                                        // failed lookup reaches.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID whose lookup returned null into its package:type/entry name
        // for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * On grid action clicked
     */
    @Override
    public final void onButtonClick(int id, View v) {
        // Stays null for an id with no case below, and then no activity starts.
        Class<?> target = null;
        switch (id) {
            case 2131231218: target = CoachRouteActivity.class; break;
            case 2131231303: target = MyTripsActivity.class; break;
            case 2131231306: target = PnrActivity.class; break;
            case 2131231317: target = SeatAvailabilityActivity.class; break;
            case 2131231318: target = SeatMapActivity.class; break;
            case 2131231319: target = SeatAvlCalenderActivity.class; break;
            case 2131231324: target = RunningStatusByDateActivity.class; break;
            // This case opens another instance of this same screen.
            case 2131231333: target = TrainBWStationActivity.class; break;
            case 2131231334: target = TrainRouteActivity.class; break;
        }
        if (target != null) {
            // An explicit intent with no extras.
            startActivity(new Intent(this, target));
        }
    }

    /*
     * Validates both station codes and starts the search for the picked date through AdsHandler
     */
    public final void getTrains(View view) {
        // fromCode and toCode are what UiHelper.stationCode returns for each field's full query
        // text, and only these codes are validated below.
        String fromCode = UiHelper.stationCode(binding.sourceView.getQuery().toString());
        String toCode = UiHelper.stationCode(binding.destinationView.getQuery().toString());
        Calendar myCalendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits Latin whatever the device locale. The date is the one
        // picked in the date field, else today, as a two-digit day, a two-digit month and a
        // four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);
        // Today's date, formatted first as the fallback when the date field is empty.
        String fromDate = sdf.format(myCalendar.getTime());
        // The date field is found by ID because binding holds no reference to it.
        CharSequence picked = ((AppCalTextView) findViewById(2131362086)).getText();
        // Non-empty text in the field replaces today's date as it is, without being parsed against
        // the dd-MM-yyyy pattern.
        if (picked.length() > 0) fromDate = picked.toString();
        // Each field's query text and "-" go to DebugHelper.trimChars; the results are passed to
        // SearchExtrasCallback as station names alongside the codes.
        String fromStation = DebugHelper.trimChars(binding.sourceView.getQuery().toString(), "-");
        String toStation = DebugHelper.trimChars(binding.destinationView.getQuery().toString(), "-");

        // The search proceeds only when both codes pass UiHelper.isStationCode and isSameStation reports them as
        // different. Otherwise the user gets the message instead.
        if (UiHelper.isStationCode(fromCode) && UiHelper.isStationCode(toCode) && !DebugHelper.isSameStation(fromCode, toCode) && fromDate.length() > 0) {
            AdsHandler launcher = AdsHandler.launcher;
            // The search is carried by the callback given to AdsHandler.showAd, which receives
            // both codes, the date, both trimmed names and 1.
            AdsHandler.showAd(this, new SearchExtrasCallback(this, fromCode, toCode, fromDate, fromStation, toStation,1));
        } else {
            UiHelper.toast("Please enter a valid Station Code", this);
        }
        // Runs on both branches, after the toast or the handoff to AdsHandler.
        UiHelper.hideKeyboard(this);
    }

    /*
    After the default back handling, AdsHandler gets the back press
    */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdsHandler launcher = AdsHandler.launcher;
        // A new PnrRepository is created on each back press and passed to the review popup.
        AdsHandler.launchReviewPopup(this,new PnrRepository());
    }

    public final void swap(View view) {
        // Both texts are read before either field is written; reading after the first setQueryText
        // would copy the destination into both fields.
        String source = binding.sourceView.getQuery().toString();
        String destination = binding.destinationView.getQuery().toString();

        binding.sourceView.setQueryText(destination);
        binding.destinationView.setQueryText(source);

        // Clearing focus from both fields and from the window's decor view leaves neither search
        // view focused after the texts change.
        binding.sourceView.clearFocus();
        binding.destinationView.clearFocus();
        getWindow().getDecorView().clearFocus();
    }
}
