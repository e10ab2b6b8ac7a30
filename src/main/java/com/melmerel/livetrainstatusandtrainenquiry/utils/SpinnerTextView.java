/*
 * Text view that acts as a spinner: its prompt and entries come from styled XML attributes, a tap
 * opens a list dialog of the entries, and the choice is stored as an index. With no selection, the
 * prompt is shown; with one, the text after the first dash of the chosen entry is shown, while
 * getSelectedItem returns the whole entry. The dialog's item taps go to a DialogChoiceListener
 * built with this view.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import strings.DebugHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;
import com.google.android.gms.internal.ads.cM;
import dialogs.DialogChoiceListener;

import androidx.appcompat.app.AlertDialog;

import listeners.ItemSelectListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.attrs.ViewAttrs;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.CollectionsKt;

public final class SpinnerTextView extends AppCompatTextView implements View.OnClickListener {
    public static final int defaultValue = 0;
    /**
     * Read once from attribute 0; if the attribute is absent this stays null, and the methods
     * below stop with an exception.
     */
    public final CharSequence[] entries;
    /**
     * Never null after construction, because a missing attribute falls back to "".
     */
    public String prompt;
    /**
     * -1 means nothing is chosen; it changes only through setSelection.
     */
    public int selectedIndex;

    public SpinnerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.o(context, "context");
        CO.o(attributeSet, "attrs");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ViewAttrs.viewAttributes);
        CO.n(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Indices 1 and 0 are positions in ViewAttrs.viewAttributes.
        this.prompt = obtainStyledAttributes.getString(1);
        this.entries = obtainStyledAttributes.getTextArray(0);
        // Recycled right after reading, as TypedArray requires.
        obtainStyledAttributes.recycle();
        this.selectedIndex = -1;
        String str = this.prompt;
        if (str == null) {
            str = "";
        }
        this.prompt = str;
        setText(str);
        setOnClickListener(this);
    }

    /**
     * Returns null for a negative index or any index at or past the end; otherwise returns the
     * whole entry text, dash included.
     */
    public final String getSelectedItem() {
        int i = this.selectedIndex;
        if (i >= 0) {
            CharSequence[] charSequenceArr = this.entries;
            if (charSequenceArr == null) {
                CO.H("mEntries");
                throw null;
            }
            if (i < charSequenceArr.length) {
                if (charSequenceArr == null) {
                    CO.H("mEntries");
                    throw null;
                }
                return charSequenceArr[i].toString();
            }
        }
        return null;
    }

    public final int getSelectedItemPosition() {
        return this.selectedIndex;
    }

    @Override
    public final void onClick(View view) {
        CO.o(view, "v");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(this.prompt);
        CharSequence[] charSequenceArr = this.entries;
        if (charSequenceArr == null) {
            CO.H("mEntries");
            throw null;
        }
        DialogChoiceListener itemClickListener = new DialogChoiceListener(this, 4);
        // The dialog lists the full entries, dashes and all.
        alertDialogBuilder.setItems(charSequenceArr, itemClickListener);
        alertDialogBuilder.create().show();
    }

    public final void setListener(ItemSelectListener selectionListener) {
    }

    /**
     * The index is stored before any range check, so an index past the end, such as 5 with 3
     * entries, is kept but leaves the text unchanged.
     */
    public final void setSelection(int i) {
        this.selectedIndex = i;
        // Any negative index, not only -1, brings back the prompt.
        if (i < 0) {
            setText(this.prompt);
            return;
        }
        CharSequence[] charSequenceArr = this.entries;
        if (charSequenceArr == null) {
            CO.H("mEntries");
            throw null;
        }
        if (i < charSequenceArr.length) {
            String obj = charSequenceArr[i].toString();
            Pattern compile = Pattern.compile("-");
            CO.n(compile, "compile(...)");
            CO.o(obj, "input");
            DebugHelper.init(0);
            // The same dash split as in TrainRouteDetailsActivity.
            Matcher matcher = compile.matcher(obj);
            List list;
            if (!matcher.find()) {
                list = cM.y(obj.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int i2 = 0;
                do {
                    i2 = VI.f(matcher, obj, i2, arrayList);
                } while (matcher.find());
                VI.v(obj, i2, arrayList);
                list = arrayList;
            }
            // Drops trailing empty parts, then shows the text after the dash
            List parts;
            // Walks back to the last non-empty part and keeps everything up to it, or gives an
            // empty list when all parts are empty; e.g. "AB-Town-" gives "AB", "Town", "" and then
            // "AB", "Town".
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        parts = CollectionsKt.take((Iterable) list, listIterator.nextIndex() + 1);
                        break;
                    }
                } else {
                    parts = CollectionsKt.emptyList();
                    break;
                }
            }
            // Index 1 is the piece after the first dash, so each entry needs a dash followed by
            // text; "AB-Town" shows "Town".
            setText(((String[]) ((Collection) parts).toArray(new String[0]))[1]);
        }
    }
}
