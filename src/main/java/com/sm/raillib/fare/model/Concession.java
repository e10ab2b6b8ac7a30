/*
 * Immutable pairing of a concession's display title and its code, both fixed at construction and
 * exposed through getters.
 */
package com.sm.raillib.fare.model;

import com.google.android.gms.internal.ads.CO;

public final class Concession {
    private final String code;
    private final String title;

    /**
     * The constructor takes title first, then code, the reverse of the field declaration order.
     */
    public Concession(String title, String code) {
        CO.o(title, "title");
        CO.o(code, "code");
        this.title = title;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }
}
