/*
 * Continuation that passes each resumed result to J3_2.r and returns it unchanged.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.J3_2;

public final class SuspendLambdaImpl extends ContinuationImpl {
    public SuspendLambdaImpl(Continuation p1, CoroutineContext p2) {
        // The given context is used rather than the one taken from p1.
        super(p1, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        J3_2.r($result);
        return $result;
    }
}
