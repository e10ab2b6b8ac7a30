/*
 * Contract for a location source that callers start and stop from coroutines and that notifies
 * subscribed handlers; the last known fix can be read directly.
 */
package location;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocationProvider extends IEventNotifier {
    @Override
    boolean getHasSubscribers();

    Object start(Continuation<? super Boolean> continuation);

    Object stop(Continuation<? super Unit> continuation);

    Location getLastLocation();

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
