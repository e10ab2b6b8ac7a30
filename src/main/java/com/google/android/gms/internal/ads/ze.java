package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.LinearLayout;

import views.LayoutBinder;

/** Binding of the station search tab (layout fragment_station_search): c search button, d date, f destination, g swap, k source. */
public final class ze {

    public final LinearLayout root;
    public final View c;
    public final View d;
    public final View f;
    public final View g;
    public final View card;
    public final View faqList;
    public final LayoutBinder banner;
    public final View k;

    public ze(LinearLayout root, View c, View d, View f, View g, View card, View faqList, LayoutBinder banner, View k) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.card = card;
        this.faqList = faqList;
        this.banner = banner;
        this.k = k;
    }
}
