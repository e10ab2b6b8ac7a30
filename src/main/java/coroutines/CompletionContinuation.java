/*
 * Continuation that, when resumed, hands the incoming result to J3_2.r and then returns that same
 * object unchanged.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.J3_2;

public final class CompletionContinuation extends ContinuationImpl {
    public CompletionContinuation(Continuation p1) {
        super(p1);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        J3_2.r($result);
        return $result;
    }
}
