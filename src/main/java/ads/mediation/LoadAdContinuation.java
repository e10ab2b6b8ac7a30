/*
 * Holds the suspended state of an AdsProviderGroup.loadAd call. The saved group, activity, index
 * and count let the call resume its loop. invokeSuspend stores the result, sets the top bit of
 * label, and re-enters loadAd with a null activity and this object.
 */
package ads.mediation;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdsProviderGroup savedGroup;
    public Activity activity;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final AdsProviderGroup group;

    public LoadAdContinuation(AdsProviderGroup adsProviderGroup, Continuation continuation) {
        super(continuation);
        group = adsProviderGroup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AdsProviderGroup.loadAd(group, null, this);
    }
}
