/*
 * Lists the trains that run between two stations on a given date and lets the user re-sort them.
 * onCreate reads the station codes, their names and the date from the intent, attaches an adapter
 * over trainList, configures the toolbar and calls loadTrains. loadTrains sends the search request
 * with a result handler. Spinner selections after the first reorder trainList in place and refresh
 * the adapter. Without a date no adapter is created and loadTrains sends nothing.
 */
package com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities;

import app.trains.ui.TrainListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.LK;

import app.trainsearch.SwitchFunction2;
import app.trainsearch.TrainComparator;

import app.binding.ActivityBinder;
import app.binding.UiResultHandler;
import app.ui.binding.ListPanelBinding;

import app.base.BaseActivity;

import api.TrainApi;

import androidx.appcompat.app.ActionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.pnr3.TrainResponseCallback;
import app.pnr3.TrainApiClient;

import kotlin.Lazy;
import app.ui.ScreenClickListener;

/**
 * Shows trains between a source and a destination station; the spinner re-sorts the list.
 */
public final class SearchTrainDetailsActivity
  extends BaseActivity implements AdapterView.OnItemSelectedListener {
    public static final int defaultTab = 0;
    public final Lazy binding = LK.u(new ActivityBinder(this, 12));
    public String source;
    public String destination;
    public String date;
    public String sourceName;
    public String destinationName;
    /**
     * The same list object is handed to the adapter and sorted in place by sortTrains.
     */
    public ArrayList trainList;
    public TrainListAdapter adapter;
    /**
     * Counts onItemSelected calls; only calls after the first lead to a sort.
     */
    public int selectionCount;
    /**
     * Assigned in onCreate before loadTrains runs; loadTrains does nothing while it is null.
     */
    public UiResultHandler resultCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        source = getIntent().getStringExtra("src");
        destination = getIntent().getStringExtra("dest");
        sourceName = getIntent().getStringExtra("srcN");
        destinationName = getIntent().getStringExtra("destN");
        date = getIntent().getStringExtra("date");
        ((Spinner) getBinding().panel.spinner).setOnItemSelectedListener(this);
        new ArrayList<>();
        trainList = new ArrayList<>();
        // With no date the list gets a null adapter, and sortTrains then skips the refresh.
        adapter = date != null ? new TrainListAdapter(trainList, date, this) : null;
        getBinding().list.setAdapter(adapter);

        ((Toolbar) getBinding().toolbar.toolbar).setSubtitle(source + " " + getString(2131886478) + " " + destination + " - " + date);
        Toolbar toolbar = (Toolbar) getBinding().toolbar.toolbar;
        String title = getString(2131886454);
        if (title != null && title.length() != 0) {
            setTitle(title);
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));
        resultCallback = new UiResultHandler(this, 2);
        // Called after resultCallback is assigned, since loadTrains needs the handler to send
        // anything.
        loadTrains();
    }

    public final void loadTrains() {
        UiResultHandler callback = resultCallback;
        if (callback != null && this.date != null) {
            Lazy client = TrainApiClient.client;
            String source = this.source;
            CO.k(source);
            String sourceName = this.sourceName;
            CO.k(sourceName);
            String destination = this.destination;
            CO.k(destination);
            String destinationName = this.destinationName;
            CO.k(destinationName);
            String date = this.date;
            CO.k(date);
            // Converts the date to yyyy-MM-dd; the converted value is not used.
            try {
                Locale locale = Locale.ENGLISH;
                // A string not in dd-MM-yyyy form throws ParseException, which is only printed,
                // and the request below still goes out.
                Date parsed = new SimpleDateFormat("dd-MM-yyyy", locale).parse(date);
                new SimpleDateFormat("yyyy-MM-dd", locale).format(parsed);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            TrainApi api = (TrainApi) TrainApiClient.trainApi.getValue();
            // The original date string fills both date positions, and each station code is sent
            // twice, the second time next to its name.
            api.searchTrains(source, destination, date, "train_between_station", "train_ticket_tbs", "4", source, sourceName, date,
                    "GN", destination, destinationName, "null", "-1695893446").enqueue(new TrainResponseCallback(callback, 4));
        }
    }

    /**
     * Each call returns the same lazily created binding.
     */
    public final ListPanelBinding getBinding() {
        return (ListPanelBinding) binding.getValue();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        selectionCount++;
        if (selectionCount > 1) {
            // The selected text is tested against three string resources in order. A match on the
            // first keeps resId at the first ID, and a match on the second sets the second. Only a
            // match on the third alone sets the third. Text that matches none leaves resId at the
            // second ID, which sortTrains treats as departure.
            int resId = 2131886202;
            if (!((Spinner) getBinding().panel.spinner).getSelectedItem().toString().contains(getString(2131886202))) {
                resId = 2131886255;
                if (!((Spinner) getBinding().panel.spinner).getSelectedItem().toString().contains(getString(2131886255))) {
                    if (((Spinner) getBinding().panel.spinner).getSelectedItem().toString().contains(getString(2131886310))) {
                        resId = 2131886310;
                    }
                }
            }
            sortTrains(resId);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sorts the train list and refreshes the adapter.
     * @param checkFlag string resource of the selected spinner entry: arrival, departure or duration
     */
    public final void sortTrains(int checkFlag) {
        System.out.println("Sam sort flag " + checkFlag);
        // The flag picks the key: arrival (kind 6), duration (kind 7), else departure (kind 0).
        TrainComparator comparator = new TrainComparator(new SwitchFunction2(checkFlag == 2131886202 ? 6 : checkFlag == 2131886310 ? 7 : 0), 0);
        // Lists with zero or one entry are not sorted, but the adapter is still notified.
        if (trainList.size() > 1) {
            Collections.sort(trainList, comparator);
        }
        // updating the main list
        if (adapter != null) {
            // The whole data set is reported as changed because the sort may move any row.
            adapter.notifyDataSetChanged();
        }
    }
}
