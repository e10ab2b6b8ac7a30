/*
 * Hosts a two-page seat availability screen. onCreate sets up the toolbar with an up arrow and
 * fills a ViewPager through PnrPagerAdapter with two TrainSearchFragment instances from different
 * packages. It then links the pager and the TabLayout in both directions. A back press first runs
 * the base handling and then asks AdsHandler to show an ad.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities;

import app.ui.trainsearch.TrainSearchFragment;


import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;
import tabs.TabSelectListener;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import pnrpager.PnrPagerAdapter;

import app.ui.ScreenClickListener;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.LK;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import java.util.ArrayList;

import adcallback.BackPressAdCallback;

import ads.mediation.AdsHandler;

import app.ui.binding.PagerTabsBinding;

import app.binding.ActivityBinder;

import kotlin.Lazy;

public final class SeatAvailabilityActivity extends BaseActivity {
    public final Lazy bindingLazy;

    public SeatAvailabilityActivity() {
        bindingLazy = LK.u(new ActivityBinder(this, 14));
    }

    public static final int DEFAULT_CODE = 0;

    public final PagerTabsBinding getBinding() {
        return (PagerTabsBinding) bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdsHandler launcher = AdsHandler.launcher;
        // The base back handling has already run when the ad is requested, and a new
        // BackPressAdCallback is passed along with the request.
        AdsHandler.showOnBackPressed(this, new BackPressAdCallback());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        Toolbar toolbar = (Toolbar) getBinding().toolbarLayout.toolbar;
        CO.n(toolbar, "toolbar");
        String title = getString(2131886454);
        if (title != null && title.length() != DEFAULT_CODE) {
            setTitle(title);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar12 = getSupportActionBar();
        if (actionBar12 != null) {
            actionBar12.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));

        // List order sets page order: page 0 is the app.ui.trainsearch fragment and page 1 the
        // app.trainsearch one, so the tabs in the layout must follow that order.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TrainSearchFragment());
        arrayList.add(new app.trainsearch.TrainSearchFragment());

        PnrPagerAdapter adapter = new PnrPagerAdapter(getSupportFragmentManager(),arrayList);
        getBinding().viewPager.setAdapter(adapter);
        // Swiping pages updates the selected tab through this listener, while tapping a tab goes
        // the other way through TabSelectListener. Both are needed for pager and tabs to stay in
        // step.
        getBinding().viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(getBinding().tabLayout));
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectListener(this,2));
    }
}
