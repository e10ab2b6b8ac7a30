/*
 * Train search box that queries the train API, with "en" as the second argument, once the text is
 * longer than two characters, and shows matches in a dropdown whose rows bind the num, name and
 * src columns. The response goes to a TrainResponseCallback wrapping a UiResultHandler that holds
 * this view. A tapped suggestion becomes "num-name" in the query box and is passed to the
 * registered listener, if there is one.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import app.ui.trainsearch.RecentItemClickListener;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.ads.CO;

import app.pnr3.TrainResponseCallback;
import app.pnr3.TrainApiClient;

import app.binding.UiResultHandler;

import api.TrainApi;

public final class AppTrainSearchView extends SearchView implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {
    public RecentItemClickListener listener;
    public final SimpleCursorAdapter suggestionsAdapter;

    public AppTrainSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.k(context);
        setOnQueryTextListener(this);
        setOnSuggestionListener(this);
        String[] strArr = {"num", "name", "src"};
        int[] iArr = {2131362699, 2131362697, 2131362700};
        // Starts with no cursor; the row layout binds the three columns to three views.
        SimpleCursorAdapter suggestionAdapter = new SimpleCursorAdapter(getContext(), 2131558697, null, strArr, iArr, 0);
        this.suggestionsAdapter = suggestionAdapter;
        // Expanded from the start, so the text field is ready without a tap on the search icon.
        setIconified(false);
        setSuggestionsAdapter(suggestionAdapter);
    }

    public final void setListener(RecentItemClickListener recentItemClickListener) {
        this.listener = recentItemClickListener;
    }

    public final void setSearchText(String text) {
        setQuery(text, false);
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        CO.o(str, "newText");
        // "12" sends nothing, while "129" sends a request; each further keystroke sends another
        // one.
        if (str.length() > 2) {
            UiResultHandler callback = new UiResultHandler(this, 6);
            Object value = TrainApiClient.trainApiHolder.getValue();
            CO.n(value, "getValue(...)");
            ((TrainApi) value).searchTrains(str, "en").enqueue(new TrainResponseCallback(callback, 8));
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
        // Needs the adapter to hold a cursor with "num" and "name" columns; unlike the station
        // view, no tag is set.
        Cursor cursor = getSuggestionsAdapter().getCursor();
        cursor.moveToPosition(i);
        // For example, num "12951" and name "Express" give "12951-Express".
        String string = cursor.getString(cursor.getColumnIndex("num")) + "-" + cursor.getString(cursor.getColumnIndex("name"));
        setQuery(string, false);
        RecentItemClickListener recentItemClickListener = this.listener;
        if (recentItemClickListener != null) {
            recentItemClickListener.onTrainSelected(string);
        }
        // true marks the click as handled, so SearchView does not apply its own suggestion
        // handling after the query set above.
        return true;
    }
}
