/*
 * Station search box that sends a station query once more than two characters are typed, and shows
 * suggestions in a dropdown whose rows bind the code and name columns. The request goes through
 * the station API, and its response goes to a TrainResponseCallback wrapping a UiResultHandler
 * that holds this view. A tapped suggestion becomes "name-code" in the query box, the row's _id
 * goes into the view tag, and the registered listener, if there is one, gets the same text.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import app.ui.trainsearch.RecentItemClickListener;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.ads.CO;

import app.pnr3.TrainResponseCallback;
import app.pnr3.TrainApiClient;

import app.binding.UiResultHandler;

import api.TrainApi;

public final class AppStationSearchView extends SearchView implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {
    public RecentItemClickListener listener;
    /**
     * Starts with no cursor; the row layout binds the "code" and "name" columns to two views.
     */
    public final SimpleCursorAdapter suggestionsAdapter;

    public AppStationSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.k(context);
        setOnQueryTextListener(this);
        setOnSuggestionListener(this);
        String[] strArr = {"code", "name"};
        int[] iArr = {2131362058, 2131362361};
        SimpleCursorAdapter suggestionAdapter = new SimpleCursorAdapter(getContext(), 2131558672, null, strArr, iArr, 0);
        this.suggestionsAdapter = suggestionAdapter;
        // Expanded from the start, so the text field shows without a tap on the search icon.
        setIconified(false);
        setSuggestionsAdapter(suggestionAdapter);
    }

    public final void setListener(RecentItemClickListener recentItemClickListener) {
        this.listener = recentItemClickListener;
    }

    /**
     * Both setters do the same thing: they replace the text without submitting it.
     */
    public final void setQueryText(String text) {
        setQuery(text, false);
    }

    public final void setStationCode(String code) {
        setQuery(code, false);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        CO.o(keyEvent, "event");
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        CO.o(str, "newText");
        // Short queries send nothing: "ab" sends no request, "abc" does, and each longer keystroke
        // sends another request.
        if (str.length() > 2) {
            UiResultHandler uiResultHandler = new UiResultHandler(this, 5);
            Object value = TrainApiClient.stationApiHolder.getValue();
            CO.n(value, "getValue(...)");
            ((TrainApi) value).searchStations(str, true).enqueue(new TrainResponseCallback(uiResultHandler, 3));
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        CO.o(str, "query");
        // Not consumed, so SearchView's own submit handling still runs.
        return false;
    }

    @Override
    public final boolean onSuggestionSelect(int i) {
        return false;
    }

    @Override
    public final boolean onSuggestionClick(int i) {
        // Needs the adapter to hold a cursor with "name", "code" and "_id" columns.
        Cursor cursor = getSuggestionsAdapter().getCursor();
        cursor.moveToPosition(i);
        String string = cursor.getString(cursor.getColumnIndex("name")) + "-" + cursor.getString(cursor.getColumnIndex("code"));
        // The row's _id is stored in the view tag, separate from the displayed text.
        setTag(cursor.getString(cursor.getColumnIndex("_id")));
        setQuery(string, false);
        RecentItemClickListener recentItemClickListener = this.listener;
        if (recentItemClickListener != null) {
            // Delivered through onTrainSelected like a train pick, e.g. "Central-ABC".
            recentItemClickListener.onTrainSelected(string);
        }
        // true marks the click as handled, so SearchView does not apply its own suggestion
        // handling on top of the query set above.
        return true;
    }
}
