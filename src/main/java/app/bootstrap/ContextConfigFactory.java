/*
 * Builds a fresh ContextConfig each time j() is called, asking one provider for the Context and
 * the other for the AppConfig.
 */
package app.bootstrap;

import android.content.Context;

import com.google.android.gms.internal.ads.OK;
import com.google.android.gms.internal.ads.XK;
import com.google.android.gms.internal.ads.Yg;
import com.google.android.gms.internal.ads.eh;

import settings.AppConfig;

public final class ContextConfigFactory implements OK {
    public final XK contextProvider;
    public final XK configProvider;

    public ContextConfigFactory(Yg contextProvider, eh configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object j() {
        // Both provider results are cast without a check, so a provider that returns another type
        // fails here with ClassCastException.
        Context context = (Context) this.contextProvider.j();
        AppConfig config = (AppConfig) this.configProvider.j();
        return new ContextConfig(context, config);
    }
}
