// Stand-in for Firebase datatransport's MetadataBackendRegistry.BackendFactoryProvider, which the library keeps
// package-private: finds the CCT backend when the manifest's TransportBackendDiscovery service names it in its
// meta-data ("backend:<factory class>" = comma-separated backend names).
package discovery;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.util.Arrays;

public final class BackendDiscovery {
    private final Context context;

    public BackendDiscovery(Context context, int kind) {
        this.context = context;
    }

    public CctBackendFactory findFactory(String name) {
        try {
            Bundle data = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA).metaData;
            String names = data == null ? null : data.getString("backend:" + CctBackendFactory.class.getName());
            if (names != null && Arrays.asList(names.split(",")).contains(name)) {
                return new CctBackendFactory();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no discovery service in the manifest: no backend
        }
        return null;
    }
}
