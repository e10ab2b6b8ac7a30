/*
 * Packs eight sorting and helper lambdas into one Function2, where kind picks the body. Three of
 * them compare TrainBetweenStation pairs by departure, arrival or duration and can drive a
 * Comparator such as TrainComparator kind 0. The rest unbox a flag, combine coroutine contexts,
 * count, pass a value through or hand a value to VI.t.
 */
package app.trainsearch;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.VI;
import com.sm.raillib.trainbwstation.modelRY.TrainBetweenStation;

// Several two-argument lambdas merged into one class; kind selects the body.
public final class SwitchFunction2 implements Function2 {
    /**
     * Fixed at construction. It picks the body in invoke, and any value other than 0 to 7 runs the
     * default body.
     */
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                TrainBetweenStation station = (TrainBetweenStation) first;
                TrainBetweenStation otherStation = (TrainBetweenStation) second;
                // Every component of both stations is read and its result dropped; the stations
                // are ordered by departure time from the boarding station.
                station.component1();
                station.component2();
                station.component3();
                station.component4();
                station.component5();
                station.component6();
                station.component7();
                station.component8();
                station.component9();
                station.component10();
                station.component11();
                station.component12();
                station.component13();
                station.component14();
                station.component15();
                station.component16();
                station.component17();
                station.component18();
                station.component19();
                station.component20();
                station.component21();
                station.component22();
                otherStation.component1();
                otherStation.component2();
                otherStation.component3();
                otherStation.component4();
                otherStation.component5();
                otherStation.component6();
                otherStation.component7();
                otherStation.component8();
                otherStation.component9();
                otherStation.component10();
                otherStation.component11();
                otherStation.component12();
                otherStation.component13();
                otherStation.component14();
                otherStation.component15();
                otherStation.component16();
                otherStation.component17();
                otherStation.component18();
                otherStation.component19();
                otherStation.component20();
                otherStation.component21();
                otherStation.component22();
                // The result is boxed as an Integer, which TrainComparator kind 0 reads through
                // Number.intValue; a null from_std on the first station throws
                // NullPointerException.
                return station.getFrom_std().compareTo(otherStation.getFrom_std());
            }
            case 1: {
                // The second argument is ignored; a null first argument throws
                // NullPointerException while unboxing.
                return ((Boolean) first).booleanValue();
            }
            case 2: {
                // CoroutineContext.plus keeps the elements of first and replaces any with the same
                // key as second, so adding a dispatcher to a context that already has one swaps
                // it.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 3: {
                // Second is ignored; 4 becomes 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                int count = (Integer) first;
                return count + 1;
            }
            case 4: {
                // Identity: first is returned unchanged and second is ignored.
                return first;
            }
            case 5: {
                // Second is ignored and the result is always null.
                VI.t(first);
                return null;
            }
            case 6:
                // Arrival time at the destination station.
                return ((TrainBetweenStation) first).getTo_sta().compareTo(((TrainBetweenStation) second).getTo_sta());
            case 7:
                // Same shape as kind 6 but ordered by the duration value's own compareTo.
                return ((TrainBetweenStation) first).getDuration().compareTo(((TrainBetweenStation) second).getDuration());
            default: {
                // The cast only checks that first is a kotlin.Result; the same object comes back
                // and second is ignored.
                Result result = (Result) first;
                return result;
            }
        }
    }
}
