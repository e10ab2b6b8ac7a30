package location;

import android.location.Location;

import com.onesignal.common.events.IEventNotifier;

import u6.j_2;

import y6.e_2;

public interface LocationProvider extends IEventNotifier {
    @Override
    boolean getHasSubscribers();

    /**
     * The Boolean result comes through the continuation; the returned Object may be a suspension
     * marker.
     */
    Object start(e_2<? super Boolean> continuation);

    Object stop(e_2<? super j_2> continuation);

    Location getLastLocation();

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
