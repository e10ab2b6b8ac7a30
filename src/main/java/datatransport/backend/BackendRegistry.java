package datatransport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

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
     * Synchronized so the lookup, creation and insert run as one step, and each name gets at most
     * one backend.
     */
    public final synchronized Backend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (Backend) this.backends.get(name);
        }
        CctBackendFactory factory = this.discovery.findFactory(name);
        // A missing factory is not cached, so the lookup is repeated on every later call for that
        // name.
        if (factory == null) {
            return null;
        }
        Backend backend = factory.create(new BackendContext(this.environment.context, this.environment.wallClock, this.environment.monotonicClock, name));
        this.backends.put(name, backend);
        return backend;
    }
}
