/*
 * Plain text view that adds nothing to AppCompatTextView beyond the two-argument constructor used
 * when it is inflated from layout XML.
 */
package com.melmerel.livetrainstatusandtrainenquiry.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.internal.ads.CO;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppTextView extends AppCompatTextView {
    public AppTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CO.o(context, "context");

    }
}
