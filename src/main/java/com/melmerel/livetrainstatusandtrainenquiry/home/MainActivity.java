/*
 * Home screen with a drawer, a toolbar and a grid of feature entry points. Every feature handler,
 * the share item and the final back press go through AdUtils.runAction with a NavigationAction;
 * the only difference between them is the integer code they pass. onCreate asks for the
 * notification permission on new platforms, loads a native ad and fills the drawer list. The
 * options menu also opens the about screen and a two-choice language picker. Back presses close
 * the drawer first, then pop the fragment back stack, and only then run action code 4.
 */
package com.melmerel.livetrainstatusandtrainenquiry.home;

import callbacks.ListenerWrapper;

import strings.DebugHelper;

import app.common.AppHolder;

import navigation.MenuListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.LK;
import app.home.ui.LanguageChoiceListener;
import com.melmerel.livetrainstatusandtrainenquiry.R;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;

import java.util.ArrayList;

import ads.AdUtils;

import ads.admob.AdMobManager;

import app.intro.IntroAdListener;

import app.ui.binding.DrawerBinding;

import app.binding.ActivityBinder;

import app.home.ui.MainMenuClickListener;

import homeui.NavigationAction;

import app.home.ui.ResultsAdapter;

import kotlin.Lazy;

import text.Strings;
import app.AppPrefs;

public final class MainActivity extends BaseActivity implements MenuListener {
    public static int defaultCode;

    /**
     * onDestroy dismisses this dialog when it is non-null and still showing, so a dialog left open
     * does not outlive the activity's window.
     */
    public Dialog progressDialog;

    /**
     * Resolved lazily the first time getBinding is called.
     */
    public final Lazy binding = LK.u(new ActivityBinder(this, 5));

    /**
     * Registered in a field initializer because AndroidX accepts registration only before the
     * activity reaches STARTED. The grant or denial result goes to ListenerWrapper.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ListenerWrapper(this, 15));

    /**
     * Each feature handler below is built the same way: it wraps this activity and a fixed code in
     * a NavigationAction and hands it to AdUtils.runAction. Codes 0 to 3 and 6 to 12 appear in
     * these handlers.
     */
    public void avlCal(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 0));
    }

    public void fareEnquiry(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 1));
    }

    /**
     * Casts the lazy value to DrawerBinding. The first call creates the binding, so onCreate must
     * call this before setContentView can use its root.
     */
    public final DrawerBinding getBinding() {
        return (DrawerBinding) binding.getValue();
    }

    /**
     * Handles the same home branch as onOptionsItemSelected but returns true to report the item as
     * consumed. Any other item is passed to the superclass.
     */
    public boolean handleHomeClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void liveStation(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 2));
    }

    public void myTrip(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before setSupportActionBar because the toolbar comes from the
        // same binding.
        setContentView(getBinding().root);
        setSupportActionBar((Toolbar) getBinding().toolbar.toolbar);

        // The action bar can be null when the theme supplies none. In that case the info-icon home
        // button is not set up.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(android.R.drawable.ic_dialog_info);
            supportActionBar.setHomeButtonEnabled(true);
        }
        // The permission request only runs on API 33 and above, where POST_NOTIFICATIONS is a
        // runtime permission.
        if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 33) {
            // Only reached when the permission is not yet granted, so an accepted grant is not
            // requested again on the next launch.
            activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // Loads the ad unit named by R.string.home_native, with IntroAdListener using code 0 as
        // the callback.
        AdMobManager.getInstance(this).load(this, getString(R.string.home_native), new IntroAdListener(this, 0));
        ((RecyclerView) getBinding().navigationView.recyclerView).setAdapter(new ResultsAdapter(this));
        ((LinearLayout) getBinding().navigationView.footerLayout).setOnClickListener(new MainMenuClickListener(this, 4));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the dialog is gone before the window is torn down.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share runs action code 6, and home opens AboutActivity. Every branch still returns the
        // superclass result, so this method does not itself mark an item as handled.
        if (item.getItemId() == R.id.action_share) {
            AdUtils.runAction(this, new NavigationAction(this, 6));
        } else if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (item.getItemId() == R.id.action_change_lan) {
            // The language codes are given in the same order as the dialog's choices, so index 0
            // means "en" and index 1 means "hi".
            final String[] arrayOf = {"en", "hi"};
            String string2;
            boolean contains;
            AlertDialog.Builder builder;
            // The language falls back to "en" when AppHolder has no instance or the "lang" lookup
            // returns null.
            if (AppHolder.instance() == null || (string2 = AppPrefs.get(this).getString("lang", "en")) == null) {
                string2 = "en";
            }
            // Anything other than "en" preselects index 1. For example, a stored "hi" checks the
            // second entry, and so would "fr".
            if (DebugHelper.textEquals(string2, "en")) {
                contains = false;
            } else {
                contains = true;
            }

            builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.title_select_language));
            // The labels come from a string array resource. LanguageChoiceListener receives the
            // codes, the current language and this activity.
            builder.setSingleChoiceItems(getResources().getStringArray(2130903049), contains ? 1 : 0, new LanguageChoiceListener(arrayOf, string2, this, 1));
            builder.create().show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void pnrStatus(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 7));
    }

    public void runStatus(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 8));
    }

    public void searchTrain(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 9));
    }

    public void seatAvl(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 10));
    }

    public void seatMap(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 11));
    }

    public void trainRoute(View v) {
        AdUtils.runAction(this, new NavigationAction(this, 12));
    }

    /**
     * The drawer is closed first. If it is already closed and the fragment back stack is empty,
     * action code 4 runs instead of the default exit.
     */
    public void onBackPressed() {
        // 8388611 is Gravity.START: close an open start drawer first
        View drawerView = findViewById(2131362380);
        if (drawerView != null && getBinding().drawer.isDrawerOpen(drawerView)) {
            DrawerLayout drawer = getBinding().drawer;
            View startDrawer = findViewById(2131362380);
            if (startDrawer == null) {
                throw new IllegalArgumentException(Strings.concat("No drawer view found with gravity ", "LEFT"));
            }
            drawer.closeDrawer(startDrawer);
        } else {
            // With entries on the back stack, the superclass pops one fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                AdUtils.runAction(this, new NavigationAction(this, 4));
            }
        }
    }

}
