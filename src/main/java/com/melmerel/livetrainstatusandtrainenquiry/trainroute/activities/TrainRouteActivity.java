/*
 * Screen where the user types a train number to see its route, reopens an earlier search from a
 * recent list, or jumps to other feature screens from an icon grid. onCreate wires the toolbar,
 * search button, search view listener and icon grid, then launches route loading through
 * RouteLoader. onResume rebuilds the recent list from storage under the "train_route" key each
 * time the screen comes back to the foreground. The search button and a tap on a recent entry both
 * build a ScreenOpener, then either complete it at once or pass it to AdsHandler.showAd, depending
 * on AdUtils.enabled. The recentRoutes list is shared by onResume, the delete path and the
 * adapter, so its contents and the adapter must change together.
 */
package com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities;

import listeners.ItemListener;
import listeners.QueryTextListener;

import app.common.AppHolder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.ui.trainsearch.RecentItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ads.ScreenOpener;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.LK;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity;

import app.base.BaseActivity;

import java.util.ArrayList;

import text.StringUtils;

import app.storage.PnrRepository;

import app.ui.binding.SearchPanelBinding;

import kotlin.Lazy;

import app.binding.ActivityBinder;

import app.home.ui.ResultsAdapter;

import grid.RecentTrainItem;
import grid.TrainGridAdapter;

import api.ApiClient;
import api.TrainApi;

import validation.ViewUtils;

import ads.AdUtils;

import ads.mediation.AdsHandler;

import androidx.appcompat.app.ActionBar;

import tasks.RouteLoader;
import app.ui.ScreenClickListener;
import app.ui.UiHelper;

public final class TrainRouteActivity extends BaseActivity implements RecentItemClickListener, View.OnClickListener, ItemListener, QueryTextListener {
    /**
     * Created lazily, so the views exist only after the first getBinding() call, which onCreate
     * makes before setContentView.
     */
    public final Lazy binding = LK.u(new ActivityBinder(this, 17));
    /**
     * Recent search strings shown under the search box; refilled on each onResume and shrunk by
     * delete taps in onItemClick.
     */
    public final ArrayList recentRoutes = new ArrayList();
    /**
     * Null until the first onResume, which is why onItemClick checks it before notifying.
     */
    public ResultsAdapter adapter;
    // Grid icons, in the order of the menu titles
    public final int[] iconIds = {2131231317, 2131231324, 2131231333, 2131231319, 2131231303, 2131231306, 2131231318, 2131231218, 2131231269, 2131231311, 2131231277};


    /**
     * Every call goes through the same Lazy, so all callers share one binding instance.
     */
    public final SearchPanelBinding getBinding() {
        return (SearchPanelBinding) this.binding.getValue();
    }

    @Override
    public void onClick(View v) {
        CO.o(v, "v");
        // The keyboard is hidden before validation, so it is gone even when only the error toast
        // appears.
        UiHelper.hideKeyboard(this);
        // The query is normalized only for this check; the raw query text is read again below and
        // passed on.
        if (!ViewUtils.isValid(StringUtils.normalize(getBinding().searchView.getQuery().toString()))) {
            UiHelper.toast("Please enter a valid Train number", this);
            return;
        }
        String string = getBinding().searchView.getQuery().toString();
        ScreenOpener navigationTask = new ScreenOpener(6, this, string);
        // With ads off, the task is completed directly with false and an empty string; with ads
        // on, it is handed to AdsHandler.showAd instead.
        if (!AdUtils.enabled) {
            navigationTask.onComplete(false, "");
        } else {
            AdsHandler.showAd(this, navigationTask);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Toolbar toolbar = (Toolbar) getBinding().toolbarLayout.view;
        CO.n(toolbar, "toolbar");
        // The title from the launching intent replaces the default only when it is present and
        // non-empty; a null or empty extra keeps the current title.
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra != null) {
            if (stringExtra.length() != 0) {
                setTitle(stringExtra);
            }
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));
        SearchPanelBinding binding = getBinding();
        ((RecyclerView) binding.recentLayout.view).setNestedScrollingEnabled(false);
        binding.button.setOnClickListener(this);
        binding.searchView.setListener(this);
        // Each menu title is paired with the icon at the same index in iconIds, so this array must
        // not have more entries than iconIds, or the loop throws ArrayIndexOutOfBoundsException.
        String[] stringArray = getResources().getStringArray(2130903061);
        CO.n(stringArray, "getStringArray(...)");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < stringArray.length; i++) {
            String str = stringArray[i];
            CO.n(str, "get(...)");
            arrayList.add(new RecentTrainItem(str, this.iconIds[i]));
        }
        // Four icons per row.
        getBinding().list1.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().list1.setAdapter(new TrainGridAdapter(arrayList, this));
        TrainApi api = (TrainApi) ApiClient.getInstance().create(TrainApi.class);
        GlobalScope appCoroutineScope = GlobalScope.INSTANCE;
        MainCoroutineDispatcher coroutineContexts = Dispatchers.getMain();
        // Route loading is launched in GlobalScope on the main dispatcher, with this activity
        // passed to the RouteLoader.
        J3_2.k(appCoroutineScope, coroutineContexts, new RouteLoader(api, this, null), 2);
        // The banner goes into the view with this id; the cast needs that view to be a ViewGroup.
        View findViewById = findViewById(2131362555);
        CO.n(findViewById, "findViewById(...)");
        AdUtils.showBanner(this, (ViewGroup) findViewById);
    }

    /**
     * Handles taps in the recent list: the view id separates a delete tap from a tap on the entry
     * itself, and position indexes recentRoutes.
     */
    @Override
    public final void onItemClick(int position, View v) {
        CO.o(v, "v");
        int id = v.getId();
        ArrayList arrayList = this.recentRoutes;
        // Delete button of a recent entry
        if (id == 2131362093) {
            Object obj = arrayList.get(position);
            CO.n(obj, "get(...)");
            String str = (String) obj;
            // Stored history is changed only when AppHolder.instance() is non-null. The in-memory
            // entry is removed either way.
            if (AppHolder.instance() != null) {
                PnrRepository.removeItem(this, "train_route", str);
            }
            // Removes by value, so if the same string appears twice only the first copy goes.
            arrayList.remove(str);
            ResultsAdapter resultsAdapter = this.adapter;
            // A full refresh after the removal; it is skipped if onResume has not yet built the
            // adapter.
            if (resultsAdapter != null) {
                resultsAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Any other view id opens the tapped entry, with the same ad gating as the search button.
        Object obj2 = arrayList.get(position);
        CO.n(obj2, "get(...)");
        String str2 = (String) obj2;
        ScreenOpener navigationTask = new ScreenOpener(6, this, str2);
        if (!AdUtils.enabled) {
            navigationTask.onComplete(false, "");
        } else {
            AdsHandler.showAd(this, navigationTask);
        }
    }


    /**
     * iconId is one of the drawable ids from iconIds; an id with no matching case leaves cls null,
     * and nothing starts.
     */
    @Override
    public final void onMenuItemClick(int iconId, View v) {
        CO.o(v, "v");
        Class cls = null;
        // Opens the screen that belongs to the tapped grid icon
        switch (iconId) {
            case 2131231218:
                cls = CoachRouteActivity.class;
                break;
            case 2131231303:
                cls = MyTripsActivity.class;
                break;
            case 2131231306:
                cls = PnrActivity.class;
                break;
            case 2131231317:
                cls = SeatAvailabilityActivity.class;
                break;
            case 2131231318:
                cls = SeatMapActivity.class;
                break;
            case 2131231319:
                cls = SeatAvlCalenderActivity.class;
                break;
            case 2131231324:
                cls = RunningStatusByDateActivity.class;
                break;
            case 2131231333:
                cls = TrainBWStationActivity.class;
                break;
            case 2131231334:
                cls = TrainRouteActivity.class;
                break;
        }
        if (cls != null) {
            startActivity(new Intent(this, cls));
        }
    }

    /**
     * Rebuilt on every resume, so entries saved by TrainRouteDetailsActivity under the same key
     * show up on return; a new adapter is created each time rather than the old one being
     * notified.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = this.recentRoutes;
        arrayList.clear();
        // Without AppHolder.instance() the list stays empty.
        if (AppHolder.instance() != null) {
            arrayList.addAll(PnrRepository.getItems(this, "train_route"));
        }
        this.adapter = new ResultsAdapter(arrayList, "train_route", this);
        ((RecyclerView) getBinding().recentLayout.view).setAdapter(this.adapter);
    }

    /**
     * Suggestion picks from the search view need no handling here, because the search button reads
     * the query text itself.
     */
    @Override
    public final void onTrainSelected(String string) {
        CO.o(string, "string");
    }
}
