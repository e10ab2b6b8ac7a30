// Stand-in for Firebase datatransport's CreationContextFactory, which the library keeps package-private: the
// context and the two clocks that every backend is created with.
package datatransport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class BackendEnvironment {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendEnvironment(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
