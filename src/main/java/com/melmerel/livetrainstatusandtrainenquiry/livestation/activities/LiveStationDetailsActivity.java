/*
 * Shows the trains due at one station within a given number of hours. onCreate inflates the layout
 * and finds each required child view in turn. It then reads the station code and hour count from
 * the launching intent, sets up the toolbar, starts the live-station request and may load an ad
 * into a container. The request's callback wrapper is given this activity, whose onSuccess and
 * onFailure hide the progress bar and then either fill the train list or show a note dialog that
 * cannot be cancelled. Both callbacks use the binding field b, so onCreate must have set it first.
 */
package com.melmerel.livetrainstatusandtrainenquiry.livestation.activities;

import stationbinding.LiveStationDetailsBinding;

import dialogs.DismissListener;

import views.ToolbarBinding;
import views.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.LK;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;
import com.sm.raillib.livestation.model.LiveStation;

import ads.mediation.AdsHandler;
import ads.AdsLoadBlock;
import ads.mediation.AdsProviderGroup;

import app.home.ui.ResultsAdapter;

import lookup.ViewFinder;

import app.base.BaseActivity;
import app.pnr3.TrainApiClient;
import app.pnr3.TrainResponseCallback;

import java.util.Collection;

import app.callback.TrainCallback;

import kotlinx.coroutines.Dispatchers;
import app.ui.ScreenClickListener;

public final class LiveStationDetailsActivity extends BaseActivity implements TrainCallback {

    /**
     * Filled from intent extras in onCreate; getStringExtra gives null for a missing extra, and
     * the subtitle then shows the text null in its place.
     */
    public String stationCode;
    public String hr;
    /**
     * Built in onCreate only after every required view is found; the response callbacks
     * dereference it without a check.
     */
    public LiveStationDetailsBinding b;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558540, null, false);
        // Before each lookup, missingId is set to the ID about to be searched, so when a lookup
        // returns null the exception at the end names exactly that view.
        int missingId = 2131362095;
        AppTextView firstText = (AppTextView) ViewFinder.findChildViewById(2131362095, root);
        if (firstText != null) {
            missingId = 2131362160;
            AppTextView secondText = (AppTextView) ViewFinder.findChildViewById(2131362160, root);
            if (secondText != null) {
                missingId = 2131362431;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362431, root);
                if (progressBar != null) {
                    missingId = 2131362492;
                    RecyclerView trainList = (RecyclerView) ViewFinder.findChildViewById(2131362492, root);
                    if (trainList != null) {
                        missingId = 2131362592;
                        AppTextView thirdText = (AppTextView) ViewFinder.findChildViewById(2131362592, root);
                        if (thirdText != null) {
                            missingId = 2131362668;
                            View toolbarView = ViewFinder.findChildViewById(2131362668, root);
                            if (toolbarView != null) {
                                Toolbar toolbarRoot = (Toolbar) toolbarView;
                                ToolbarBinding toolbarBinding = new ToolbarBinding(27, toolbarRoot, toolbarRoot);
                                missingId = 2131362677;
                                AppTextView fourthText = (AppTextView) ViewFinder.findChildViewById(2131362677, root);
                                if (fourthText != null) {
                                    // The layout root is cast to LinearLayout and handed to
                                    // setContentView, so the binding and the screen share one view
                                    // tree.
                                    LinearLayout layout = (LinearLayout) root;
                                    b = new LiveStationDetailsBinding(layout, firstText, secondText, progressBar, trainList, thirdText, toolbarBinding, fourthText);
                                    setContentView(layout);

                                    // Neither extra is checked here, so a missing hr reaches both
                                    // the subtitle and the request argument as null.
                                    stationCode = getIntent().getStringExtra("stationCode");
                                    hr = getIntent().getStringExtra("hr");

                                    ((Toolbar) ((ToolbarBinding) b.toolbarBinding).toolbar).setSubtitle(stationCode + " - " + hr + " hr");

                                    Toolbar toolbar = (Toolbar) ((ToolbarBinding) b.toolbarBinding).toolbar;
                                    String title = getString(2131886314);
                                    // The title is applied only for a non-empty string; otherwise
                                    // the activity keeps the title it already had.
                                    if (title != null && title.length() != 0) {
                                        setTitle(title);
                                    }
                                    // The toolbar is installed first so that getSupportActionBar
                                    // returns the action bar backed by it and the up arrow can be
                                    // enabled on it.
                                    setSupportActionBar(toolbar);
                                    ActionBar supportActionBar = getSupportActionBar();
                                    if (supportActionBar != null) {
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                    }
                                    toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));
                                    // The progress bar is shown, and the trains due within the
                                    // hours asked for, only when a station code was passed.
                                    // onSuccess and onFailure hide it again.
                                    if (stationCode != null) {
                                        ((ProgressBar) b.progressBar).setVisibility(View.VISIBLE);
                                        // enqueue returns at once and the response arrives later,
                                        // so the progress bar stays visible until a callback runs.
                                        TrainApiClient.getTrainApi().getLiveStation(stationCode, hr).enqueue(new TrainResponseCallback<>(this, 1));
                                    }

                                    AdsHandler launcher = AdsHandler.launcher;
                                    ViewGroup frameLayout = findViewById(2131362554);
                                    AdsProviderGroup group = AdsHandler.providerGroup;
                                    // The container is sized and filled only when a provider group
                                    // exists; otherwise it is left as the layout defines it.
                                    if (group != null) {
                                        ViewUtils.prepareContainer(frameLayout, 2131166161, 2131166160);
                                        // Loads the ad into the container on the main dispatcher.
                                        J3_2.k(LK.a(Dispatchers.getMain()), null, new AdsLoadBlock(group, this, frameLayout, null), 3);
                                    }
                                    // Reached only when every nested lookup succeeded, and it
                                    // skips the exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, and getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSuccess(Object response) {
        // The untyped response is cast to LiveStation, and a null response is handled in the else
        // branch below.
        LiveStation trainList = (LiveStation) response;
        ((ProgressBar) b.progressBar).setVisibility(View.GONE);
        if (trainList != null) {
            // The list is shown only when the response code equals the string 200 and the train
            // collection has at least one entry; for example, code 200 with zero trains goes to
            // the dialog instead.
            if ("200".equals(trainList.getResponseCode()) && !((Collection) trainList.getTrains()).isEmpty()) {
                ResultsAdapter adapter = new ResultsAdapter(trainList.getTrains(), this);
                ((RecyclerView) b.trainList).setAdapter(adapter);
            } else {
                // The dialog shows the server's own message, and because it is not cancellable it
                // closes only through the ok button.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Note");
                builder.setMessage(trainList.getMessage());
                builder.setCancelable(false);
                builder.setPositiveButton("ok", new DismissListener(1));
                builder.create().show();
            }
        } else {
            // A null response has no message of its own, so a fixed string resource is shown
            // instead.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Note");
            builder.setMessage(getString(2131886463));
            builder.setCancelable(false);
            builder.setPositiveButton("ok", new DismissListener(1));
            builder.create().show();
        }
    }

    @Override
    public final void onFailure(String message) {
        ((ProgressBar) b.progressBar).setVisibility(View.GONE);
        // The failure text supplied by the callback wrapper is shown unchanged in the same kind of
        // non-cancellable note.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("ok", new DismissListener(1));
        builder.create().show();
    }
}
