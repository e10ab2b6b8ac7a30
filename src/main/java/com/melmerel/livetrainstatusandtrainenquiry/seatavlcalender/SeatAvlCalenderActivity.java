/*
 * Drives the seat availability calendar screen. onCreate builds the toolbar and a four-column menu
 * grid, launches AvailCalLoadLambda with a TrainApi on the main dispatcher, creates the
 * UiResultHandler and loads a banner. Typing in the search box calls onQueryChanged, which fetches
 * train details once five characters are present. The search button runs btnOnClick, which checks
 * the train number and both station spinners and then builds a SeatCalRequest. Grid taps arrive in
 * onItemClick and open another screen. Both the request and the navigation run at once when ads
 * are off; otherwise they go to AdsHandler.showAd first.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender;

import refs.NavigationTarget;

import strings.DebugHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.ui.trainsearch.RecentItemClickListener;
import dialogs.DismissListener;

import validation.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import app.ui.ads.ScreenOpener;

import app.ui.ScreenClickListener;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.LK;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.DualSpinnerBinding;

import app.binding.ActivityBinder;
import app.binding.UiResultHandler;

import listeners.QueryTextListener;

import text.StringUtils;

import grid.RecentTrainItem;
import grid.TrainGridAdapter;

import api.ApiClient;
import api.TrainApi;

import app.lanmefen.AvailCalLoadLambda;

import requests.SeatCalRequest;

import app.pnr3.TrainApiClient;

import ads.mediation.AdsHandler;

import ads.AdUtils;

import adcallback.BackPressAdCallback;

import kotlin.Lazy;
import app.ui.UiHelper;

public final class SeatAvlCalenderActivity extends BaseActivity implements RecentItemClickListener, QueryTextListener {
    public final Lazy bindingLazy;

    public SeatAvlCalenderActivity() {
        bindingLazy = LK.u(new ActivityBinder(this, 15));
        // Icon ids are listed in the same order as the menu strings read in onCreate. Entry i of
        // the string array is paired with iconIds[i], and onItemClick later tells menu entries
        // apart by these ids.
        final int[] iconIds = {2131231306, 2131231324, 2131231333, 2131231317, 2131231303, 2131231334, 2131231318, 2131231218};
        this.iconIds = iconIds;
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * trainCode holds the text that gets validated, either the trimmed query or its five-character
     * prefix. trainNumber keeps the full text last handled by onQueryChanged.
     */
    public String trainCode;
    public String trainNumber;
    /**
     * Stays null until onCreate assigns it; while it is null, onQueryChanged skips the fetch.
     */
    public UiResultHandler callback;
    public final int[] iconIds;

    public final DualSpinnerBinding getBinding() {
        return (DualSpinnerBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs first, then AdsHandler is asked to show an ad with a new
        // BackPressAdCallback.
        super.onBackPressed();
        AdsHandler launcher = AdsHandler.launcher;
        AdsHandler.showOnBackPressed(this, new BackPressAdCallback());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        Toolbar toolbar = (Toolbar) getBinding().toolbarLayout.toolbar;
        CO.n(toolbar, "toolbar");
        String title = getString(2131886457);
        if (title != null && title.length() != DEFAULT_CODE) {
            setTitle(title);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar12 = getSupportActionBar();
        if (actionBar12 != null) {
            actionBar12.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));


        getBinding().trainSearch.setListener(this);
        String[] stringArray = getResources().getStringArray(2130903055);
        CO.n(stringArray, "getStringArray(...)");
        ArrayList itemList = new ArrayList();
        // The loop runs over the string array's length and indexes iconIds with the same counter,
        // so the string array must hold at most eight entries.
        int iterator = stringArray.length;

        for (int inc = 0; inc < iterator; inc++) {
            String str = stringArray[inc];
            CO.n(str, "get(...)");
            int index = this.iconIds[inc];
            itemList.add(new RecentTrainItem(str,index));
        }
        // The grid has four columns. The activity is passed to the adapter as its
        // RecentItemClickListener, whose onItemClick is implemented below.
        getBinding().menuGrid.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().menuGrid.setAdapter(new TrainGridAdapter(itemList,this));

        TrainApi api = (TrainApi) ApiClient.getInstance().create(TrainApi.class);
        GlobalScope scope = GlobalScope.INSTANCE;
        MainCoroutineDispatcher defaultDispatcher = Dispatchers.getMain();
        // GlobalScope is not bound to the activity lifecycle, so finishing the activity does not
        // cancel this launched work.
        J3_2.k(scope, defaultDispatcher, new AvailCalLoadLambda(api, this, null), 2);

        // Assigned after the coroutine launch; onQueryChanged needs it before it can fetch train
        // details.
        this.callback = new UiResultHandler(this, 4);

        View viewById = findViewById(2131362555);
        CO.n(viewById, "findViewById(...)");
        ViewGroup viewGroup = (ViewGroup) viewById;
        AdUtils.loadBanner(this, viewGroup);
    }

    public final void btnOnClick(View view) {
        CO.o(view, "v");

        // What gets validated here is the whole trimmed search text, not the five-character prefix
        // from onQueryChanged. It replaces any earlier trainCode.
        this.trainCode = StringUtils.trim(getBinding().trainSearch.getQuery().toString());
        if (!ViewUtils.isValid(this.trainCode)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Please enter a valid Train number");
            builder.setCancelable(false);
            builder.setPositiveButton("ok", new DismissListener(1));
            builder.create().show();
            return;
        }
        // A spinner with no items has no selection and getSelectedItem returns null. If either
        // spinner is in that state, the dialog below is shown instead of building a request.
        Object source = getBinding().fromSpinner.getSelectedItem();
        Object object = getBinding().toSpinner.getSelectedItem();
        if (source == null || object == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage("Invalid input");
            builder.setCancelable(false);
            builder.setPositiveButton("ok", new DismissListener(1));
            builder.create().show();
            return;
        }
        // Station entries are split on "-" and the part after the first dash is taken as the station
        String fromParts = source.toString();
        Pattern compile = Pattern.compile("-");
        CO.n(compile, "compile(...)");
        CO.o(fromParts, "input");
        DebugHelper.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(fromParts);
        List list;
        if (!matcher.find()) {
            list = cM.y(fromParts.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int iterator = 0;
            do {
                iterator = VI.f(matcher, fromParts, iterator, arrayList);
            } while (matcher.find());
            VI.v(fromParts, iterator, arrayList);
            list = arrayList;
        }
        // Index 1 is read from the pieces, so an entry such as "Name-ABC" gives "ABC" and "A-B-C"
        // gives "B". The entry must contain a dash for that index to exist.
        String[] objects = (String[]) ((Collection) list).toArray(new String[0]);
        String fromStation = objects[1];
        // The same splitting is repeated for the destination spinner.
        String toParts = object.toString();
        Pattern compile2 = Pattern.compile("-");
        CO.n(compile2, "compile(...)");
        CO.o(toParts, "input");
        DebugHelper.requireNonNegativeLimit(0);
        Matcher matcher1 = compile2.matcher(toParts);
        List arrayList1;
        if (!matcher1.find()) {
            arrayList1 = cM.y(toParts.toString());
        } else {
            ArrayList arrayList2 = new ArrayList(10);
            int items = 0;
            do {
                items = VI.f(matcher1, toParts, items, arrayList2);
            } while (matcher1.find());
            VI.v(toParts, items, arrayList2);
            arrayList1 = arrayList2;
        }
        String[] arrayObjects = (String[]) ((Collection) arrayList1).toArray(new String[0]);
        String destStation = arrayObjects[1];
        // The trailing 4 goes to SeatCalRequest unchanged. With ads off, its onComplete is called
        // at once with false and an empty string; otherwise the request is passed to
        // AdsHandler.showAd.
        SeatCalRequest card = new SeatCalRequest(this,fromStation,destStation, 4);
        if (!AdUtils.adsEnabled) {
            card.onComplete(false, "");
        } else {
            AdsHandler launcher = AdsHandler.launcher;
            AdsHandler.showAd(this, card);
        }
    }

    @Override
    public final void onItemClick(int iconId, View view) {
        CO.o(view, "v");
        NavigationTarget navTarget = new NavigationTarget();
        // The clicked menu entry is identified by its icon id
        switch (iconId) {
            case 2131231218:
                navTarget.activityClass = CoachRouteActivity.class;
                break;
            case 2131231303:
                navTarget.activityClass = MyTripsActivity.class;
                break;
            case 2131231306:
                navTarget.activityClass = PnrActivity.class;
                break;
            case 2131231317:
                navTarget.activityClass = SeatAvailabilityActivity.class;
                break;
            case 2131231318:
                navTarget.activityClass = SeatMapActivity.class;
                break;
            case 2131231319:
                navTarget.activityClass = SeatAvlCalenderActivity.class;
                break;
            case 2131231324:
                navTarget.activityClass = RunningStatusByDateActivity.class;
                break;
            case 2131231333:
                navTarget.activityClass = TrainBWStationActivity.class;
                break;
            case 2131231334:
                navTarget.activityClass = TrainRouteActivity.class;
                break;
            default:
                break;
        }
        // An icon id that matches no case leaves activityClass null, so nothing is opened.
        if (navTarget.activityClass != null) {
            // This uses the same ads gate as btnOnClick: ScreenOpener is completed directly when
            // ads are off, and otherwise handed to showAd.
            ScreenOpener navTask = new ScreenOpener(5, this, navTarget);
            if (!AdUtils.adsEnabled) {
                navTask.onComplete(false, "");
            } else {
                AdsHandler launcher = AdsHandler.launcher;
                AdsHandler.showAd(this, navTask);
            }
        }
    }

    @Override
    public final void onQueryChanged(String string) {
        CO.o(string, "string");
        UiHelper.hideKeyboard(this);
        // The keyboard is hidden before this check, so that happens on every change. Text shorter
        // than five characters then returns with no toast and no fetch.
        if (string.length() < 5) {
            return;
        }
        this.trainNumber = string;
        // Only the first five characters are validated and fetched. For example, typing "12951
        // Express" stores the whole text in trainNumber and "12951" in trainCode.
        String codeObject = string.substring(0, 5);
        CO.n(codeObject, "substring(...)");
        this.trainCode = codeObject;
        if (!ViewUtils.isValid(codeObject)) {
            UiHelper.toast("Please enter a valid Train number", this);
            return;
        }
        UiResultHandler handler = this.callback;
        if (handler != null) {
            Lazy service = TrainApiClient.lazyService;
            String trainCodeValue = this.trainCode;
            CO.k(trainCodeValue);
            TrainApiClient.fetchTrainDetails(trainCodeValue, handler);
        }
    }
}
