/*
 * Shows the stop schedule of one train, taken from the "train" intent extra. onCreate puts the
 * full extra in the toolbar subtitle, keeps the part before the first dash as trainCode, and asks
 * TrainApiClient.getTrainRoute for the route with this activity as the callback. onSuccess either
 * shows a Retry/Exit dialog when no route came back, or records the full extra under the
 * "train_route" key and lists the schedule. showAlert shows a given message in the same kind of
 * Retry/Exit dialog.
 */
package com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities;

import strings.DebugHelper;

import app.common.AppHolder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.LK;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;
import com.sm.raillib.route.modelRDB.RouteModelRD;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.pnr3.TrainApiClient;

import app.callback.TrainCallback;

import app.storage.PnrRepository;

import app.ui.binding.ListBinding;

import kotlin.Lazy;

import app.binding.ActivityBinder;

import app.adapters.TrainDetailsAdapter;

import ads.AdUtils;

import tasks.DialogClickListener;
import app.ui.ScreenClickListener;

public final class TrainRouteDetailsActivity extends BaseActivity implements TrainCallback {
    public final Lazy binding = LK.u(new ActivityBinder(this, 18));
    /**
     * Part of the extra before the first dash; the only value sent to the route request.
     */
    public String trainCode;
    /**
     * The full extra as received; shown as the subtitle and saved to history.
     */
    public String trainNumber;


    @Override
    public final void showAlert(String str) {
        // Any failure while building or showing the dialog is printed and swallowed, so the screen
        // goes on without a dialog instead of crashing.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // Not cancelable, so the user has to choose Retry or Exit.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Alert");
            alertDialogBuilder.setMessage(str);
            alertDialogBuilder.setPositiveButton("Retry", new DialogClickListener(this, 2));
            alertDialogBuilder.setNegativeButton("Exit", new DialogClickListener(this, 3));
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ListBinding) this.binding.getValue()).root);
        String stringExtra = getIntent().getStringExtra("train");
        this.trainNumber = stringExtra;
        CO.k(stringExtra);
        Pattern compile = Pattern.compile("-");
        CO.n(compile, "compile(...)");
        DebugHelper.init(0);
        // For an extra such as "12951-Express", trainCode becomes "12951" while trainNumber keeps
        // the whole string.
        Matcher matcher = compile.matcher(stringExtra);
        List slice;
        if (!matcher.find()) {
            slice = cM.y(stringExtra.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                i = VI.f(matcher, stringExtra, i, arrayList);
            } while (matcher.find());
            VI.v(stringExtra, i, arrayList);
            slice = arrayList;
        }
        // The part before the first dash is used to look up the route
        String[] strArr = (String[]) ((Collection) slice).toArray(new String[0]);
        this.trainCode = strArr[0];
        ((Toolbar) ((ListBinding) this.binding.getValue()).toolbar.view).setSubtitle(this.trainNumber);

        Toolbar toolbar = (Toolbar) ((ListBinding) this.binding.getValue()).toolbar.view;
        CO.n(toolbar, "toolbar");
        // The title comes from a string resource and is applied only when non-empty.
        String string = getString(2131886485);
        if (string != null) {
            if (string.length() != 0) {
                setTitle(string);
            }
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));

        Lazy lazy = TrainApiClient.defaultApiHolder;
        String str = this.trainCode;
        CO.k(str);
        // The result arrives later in onSuccess through TrainCallback.
        TrainApiClient.getTrainRoute(str, this);
    }


    @Override
    public final void onSuccess(Object object) {
        RouteModelRD routeModelRD = (RouteModelRD) object;
        // A null result means no route; returning early means nothing is saved and the list stays
        // empty.
        if (routeModelRD == null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Alert");
            alertDialogBuilder.setMessage("Data not found");
            alertDialogBuilder.setPositiveButton("Retry", new DialogClickListener(this, 0));
            alertDialogBuilder.setNegativeButton("Exit", new DialogClickListener(this, 1));
            alertDialogBuilder.show();
            return;
        }
        String str = this.trainNumber;
        // History is written only after a route has loaded, so the recent list in
        // TrainRouteActivity holds only trains whose lookup returned data.
        if (str != null && AppHolder.instance() != null) {
            PnrRepository.saveItem(this, "train_route", str);
        }
        ((ListBinding) this.binding.getValue()).list.setAdapter(new TrainDetailsAdapter(2, routeModelRD.getSchedule()));
        // The banner is loaded only after the schedule has arrived.
        View findViewById = findViewById(2131362554);
        CO.n(findViewById, "findViewById(...)");
        AdUtils.showBanner(this, (ViewGroup) findViewById);
    }
}
