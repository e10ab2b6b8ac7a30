package coroutines;

import A6.c_2;

import com.google.android.gms.internal.ads.J3_2;

import y6.e_2;
import y6.j_2;

public final class SuspendLambdaImpl extends c_2 {
    public SuspendLambdaImpl(e_2 p1, j_2 p2) {
        super(p1, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        J3_2.r($result);
        return $result;
    }
}
