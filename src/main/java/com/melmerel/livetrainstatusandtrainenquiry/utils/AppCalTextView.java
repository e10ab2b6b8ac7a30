/*
 * Text field for choosing a date. A tap opens a date picker that starts on today with earlier days
 * blocked, and the chosen date is written back as text in day-month-year order, with a two-digit
 * day and month.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.VI;

import java.util.Calendar;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCalTextView extends AppCompatTextView implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public AppCalTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.o(context, "context");
        setOnClickListener(this);
        setHint(2131886462);
        setTypeface(null, Typeface.BOLD);
        setBackgroundResource(2131231245);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231274, 0);
        setTextColor(getResources().getColor(2131099796));
        setTextSize(14.0f);
    }

    @Override
    public final void onClick(View v) {
        CO.o(v, "v");
        Context context = v.getContext();
        CO.n(context, "getContext(...)");
        Calendar instance = Calendar.getInstance();
        // The picker opens on today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current moment, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        CO.o(datePicker, "view");
        // i is the year, i2 the 0-based month and i3 the day, hence the +1; values below 10 get a
        // leading zero, so day 5 with month index 2 gives "05" and "03".
        setText((i3 < 10 ? VI.h("0", i3) : VI.h("", i3)) + "-" + ((i2 + 1) < 10 ? VI.h("0", i2 + 1) : VI.h("", i2 + 1)) + "-" + i);
    }
}
