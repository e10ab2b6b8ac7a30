/*
 * Adapts a one-argument function to the LiveData Observer interface, passing each value delivered
 * to onChanged straight to that function. Equality and hash code follow the wrapped function
 * rather than the wrapper.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.activity;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.CO;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        CO.o(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Observer that is also a FunctionAdapter can be equal, and then its delegate
        // is compared with this one's.
        return o instanceof Observer && o instanceof FunctionAdapter
                ? CO.f(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
