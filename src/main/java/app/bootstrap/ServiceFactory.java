/*
 * Returns a new DefaultService on every j() call; nothing is cached or shared between calls.
 */
package app.bootstrap;

import services.DefaultService;

import com.google.android.gms.internal.ads.OK;

public final class ServiceFactory implements OK {
    @Override
    public final Object j() {
        return new DefaultService();
    }
}
