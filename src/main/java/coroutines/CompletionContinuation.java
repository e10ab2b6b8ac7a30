package coroutines;

import A6.g_2;

import com.google.android.gms.internal.ads.J3_2;

import y6.e_2;

public final class CompletionContinuation extends g_2 {
    public CompletionContinuation(e_2 p1) {
        super(p1);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        J3_2.r($result);
        return $result;
    }
}
