/*
 * Button styled in code with a fixed background drawable, 14sp bold white centered text, and 30
 * pixels of padding on the sides with none on top or bottom. These are set after the superclass
 * constructor has read the XML attributes, so they override any values set in the layout.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import com.google.android.gms.internal.ads.CO;

import androidx.appcompat.widget.AppCompatButton;

public final class AppButton extends AppCompatButton {
    public AppButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.k(context);
        setBackgroundResource(2131231205);
        setTextSize(14.0f);
        setTextColor(Color.WHITE);
        setPadding(30, 0, 30, 0);
        setTypeface(null, Typeface.BOLD);
        setGravity(Gravity.CENTER);
    }
}
