/*
 * Captures an Android Context together with its package name and the value field of an AppConfig
 * when constructed.
 */
package app.bootstrap;

import android.content.Context;

import settings.AppConfig;

public final class ContextConfig {
    public final Context context;
    public final String configValue;
    public final String packageName;

    public ContextConfig(Context context, AppConfig config) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.configValue = config.value;
    }
}
