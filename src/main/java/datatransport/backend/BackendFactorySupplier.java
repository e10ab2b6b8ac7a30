/*
 * A Dagger-style Factory whose variant selects what get() builds. Each call constructs a new
 * object from the current values of three providers.
 */
package datatransport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import persistence.DatabaseHelper;

public final class BackendFactorySupplier implements Factory {
    public final int variant;
    public final Provider contextProvider;
    public final Provider secondArgProvider;
    public final Provider thirdArgProvider;

    public BackendFactorySupplier(Provider contextProvider, Provider secondArgProvider, Provider thirdArgProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.secondArgProvider = secondArgProvider;
        this.thirdArgProvider = thirdArgProvider;
    }

    @Override
    public final Object get() {
        // Variant 0 needs a Context and two Clock providers. Every other variant needs a Context,
        // a String and an Integer; the Integer is unboxed with intValue, which throws on null.
        switch (this.variant) {
            case 0:
                return new BackendEnvironment((Context) this.contextProvider.get(), (Clock) this.secondArgProvider.get(), (Clock) this.thirdArgProvider.get());
            default:
                return new DatabaseHelper((Context) this.contextProvider.get(), (String) this.secondArgProvider.get(), ((Integer) this.thirdArgProvider.get()).intValue());
        }
    }
}
