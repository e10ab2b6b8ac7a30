/*
 * Builds a two-tab screen for PNR entries. A pager holds a details fragment and a list fragment,
 * and the pager and the tab strip are linked both ways so that swiping and tapping stay in step.
 * The views come from one lazily created binding, which every access in onCreate shares. Leaving
 * with back also requests a review prompt.
 */
package com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities;


import com.google.android.material.tabs.TabLayout;
import tabs.TabSelectListener;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.LK;

import ads.mediation.AdsHandler;

import pnrpager.PnrPagerAdapter;
import app.pnr2.PnrDetailsFragment;
import app.pnr2.PnrListFragment;
import app.binding.ActivityBinder;
import app.ui.binding.TabsBinding;

import app.base.BaseActivity;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import app.storage.PnrRepository;

import kotlin.Lazy;
import app.ui.ScreenClickListener;

/**
 * Displays the PNR tabs.
 */
public final class MyTripsActivity extends BaseActivity {
    public static final int defaultTab = 0;
    /**
     * Created on the first getValue call and reused after that, so setContentView and the later
     * pager and tab setup all act on the same views.
     */
    public final Lazy binding = LK.u(new ActivityBinder(this, 6));

    @Override
    public final void onBackPressed() {
        // The default back handling runs before the review prompt is requested.
        super.onBackPressed();
        AdsHandler launcher = AdsHandler.launcher;
        AdsHandler.launchReviewPopup(this, new PnrRepository());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((TabsBinding) binding.getValue()).root);
        Toolbar toolbar = (Toolbar) ((TabsBinding) binding.getValue()).toolbar.toolbar;
        String title = getString(2131886392);
        if (title != null && title.length() != 0) {
            setTitle(title);
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));

        // The order of the adds fixes the page positions: details at index 0 and the list at index
        // 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PnrDetailsFragment());
        fragments.add(new PnrListFragment());
        TabsBinding b = (TabsBinding) binding.getValue();
        PnrPagerAdapter adapter = new PnrPagerAdapter(getSupportFragmentManager(), fragments);
        b.pager.setAdapter(adapter);
        // Page changes select the matching tab, and the tab listener added next moves the pager
        // when a tab is tapped.
        b.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(((TabsBinding) binding.getValue()).tabs));
        b.tabs.addOnTabSelectedListener(new TabSelectListener(b, 1));
    }
}
