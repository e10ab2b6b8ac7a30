package com.melmerel.livetrainstatusandtrainenquiry.utils;

import app.ui.trainsearch.RecentItemClickListener;

import suggestions.SuggestionAdapter;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.ads.CO;

import widget.QueryListener;
import widget.SuggestionListener;

import network.ResponseCallback;
import app.pnr3.TrainApiClient;

import app.binding.UiResultHandler;

import service.SearchApi;

/**
 * Station search box with live suggestions. A picked suggestion becomes "name-code" text, and its
 * "_id" is stored as the view's tag.
 */
public final class AppStationSearchView extends SearchView implements QueryListener, SuggestionListener {
    public RecentItemClickListener listener;
    public final SuggestionAdapter suggestionsAdapter;

    public AppStationSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.k(context);
        setOnQueryTextListener(this);
        setOnSuggestionListener(this);
        String[] strArr = {"code", "name"};
        int[] iArr = {2131362058, 2131362361};
        SuggestionAdapter suggestionAdapter = new SuggestionAdapter(getContext(), 2131558672, strArr, iArr);
        this.suggestionsAdapter = suggestionAdapter;
        setIconified(false);
        setSuggestionsAdapter(suggestionAdapter);
    }

    public final void setListener(RecentItemClickListener recentItemClickListener) {
        this.listener = recentItemClickListener;
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        CO.o(keyEvent, "event");
        // Returns false without calling super, so no key is handled at this stage.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        CO.o(str, "newText");
        // Lookups start from 3 characters. Shorter input sends no request and leaves the current
        // suggestions as they are.
        if (str.length() > 2) {
            UiResultHandler uiResultHandler = new UiResultHandler(this, 5);
            Object value = TrainApiClient.stationApiHolder.getValue();
            CO.n(value, "getValue(...)");
            ((SearchApi) value).searchStations(str, true).enqueue(new ResponseCallback(uiResultHandler, 3));
        }
        // Returning false leaves the default SearchView handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        CO.o(str, "query");
        return false;
    }

    @Override
    public final void onSuggestionClick(int i) {
        Cursor cursor = getSuggestionsAdapter().getCursor();
        // The cursor must have "name", "code" and "_id" columns. For a missing one, getColumnIndex
        // returns -1.
        cursor.moveToPosition(i);
        // For example "Some Station-ABC": name first, then code.
        String string = cursor.getString(cursor.getColumnIndex("name")) + "-" + cursor.getString(cursor.getColumnIndex("code"));
        setTag(cursor.getString(cursor.getColumnIndex("_id")));
        u(string);
        RecentItemClickListener recentItemClickListener = this.listener;
        if (recentItemClickListener != null) {
            recentItemClickListener.onTrainSelected(string);
        }
    }
}
