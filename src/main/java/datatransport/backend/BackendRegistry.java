/*
 * Lazily creates transport backends by name and memoizes them. The first request for a name
 * locates a CctBackendFactory through BackendDiscovery and builds the backend from the
 * environment's context and clocks.
 */
package datatransport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import discovery.BackendDiscovery;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends = new HashMap();
    public final BackendDiscovery discovery;
    public final BackendEnvironment environment;

    public BackendRegistry(Context context, BackendEnvironment environment) {
        this.discovery = new BackendDiscovery(context, 13);
        this.environment = environment;
    }

    /**
     * Synchronized so that concurrent first requests for one name build and store a single
     * backend.
     */
    public final synchronized TransportBackend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (TransportBackend) this.backends.get(name);
        }
        CctBackendFactory factory = this.discovery.findFactory(name);
        // An unknown name is not cached, so each later request for it repeats the discovery
        // lookup.
        if (factory == null) {
            return null;
        }
        TransportBackend backend = factory.create(CreationContext.create(this.environment.context, this.environment.wallClock, this.environment.monotonicClock, name));
        this.backends.put(name, backend);
        return backend;
    }
}
