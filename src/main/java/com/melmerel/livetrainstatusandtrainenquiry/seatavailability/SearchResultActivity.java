/*
 * Shows a list of trains for one search. The activity reads the "sid", "did" and "date" extras
 * from its launching Intent and puts the date in the toolbar subtitle. It then hands all three
 * extras, unchanged, to a new SearchResultFragment as arguments and places that fragment in the
 * content container. The activity does no lookup itself, so the fragment gets the whole query
 * through its argument Bundle.
 */
package com.melmerel.livetrainstatusandtrainenquiry.seatavailability;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.ScreenClickListener;
import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.LK;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import app.ui.binding.FrameBinding;

import app.binding.ActivityBinder;

import kotlin.Lazy;

import results.SearchResultFragment;

public final class SearchResultActivity extends BaseActivity {
    /**
     * Holds the view binding. getBinding is its only reader, and the first read comes from
     * setContentView in onCreate, before any view from the binding is used.
     */
    public final Lazy bindingLazy;

    public SearchResultActivity() {
        bindingLazy = LK.u(new ActivityBinder(this, 13));
    }

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        Intent getApi = getIntent();
        String st = getApi.getStringExtra("sid");
        String str = getApi.getStringExtra("did");
        // Despite its name, destinationCode holds the travel date. A missing extra comes back as
        // null and is passed on as null to both the subtitle and the fragment.
        String destinationCode = getApi.getStringExtra("date");

        Toolbar toolbar = (Toolbar) getBinding().toolbarLayout.toolbar;
        CO.n(toolbar, "toolbar");
        toolbar.setSubtitle(destinationCode);
        String title = "Trains";
        if (title.length() != DEFAULT_CODE) {
            setTitle(title);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar12 = getSupportActionBar();
        if (actionBar12 != null) {
            actionBar12.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 5));
        int index = SearchResultFragment.DEFAULT_CODE;

        // These keys match the Intent extras, so the fragment reads the same names the activity
        // was started with.
        Bundle bundle1 = new Bundle();
        bundle1.putString("sid", st);
        bundle1.putString("did", str);
        bundle1.putString("date", destinationCode);

        Fragment fragment = new SearchResultFragment();
        fragment.setArguments(bundle1);

        FragmentManager childFragmentManager = getSupportFragmentManager();
        CO.n(childFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(2131362064, fragment, null);
        // commit() keeps the state-loss check, so this throws if the state has already been saved.
        fragmentTransaction.commit();
    }

    private FrameBinding getBinding() {
        return (FrameBinding) bindingLazy.getValue();
    }

}
