/*
 * Walks the ranked network list for a container ad, one network at a time, in continuation-passing
 * form. Each call either starts at the first network or, given its own frame back, goes on after
 * the network that last suspended. A network that returns null is passed over at once. The first
 * view or a suspension ends the call, and null means no network had an ad.
 */
package ads.mediation;

import android.app.Activity;

import com.google.android.gms.internal.ads.J3_2;

import ads.mediation2.AdProvider;
import ads.mediation2.ProviderList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The networks' banners in rank order: loadAd asks each for its banner, showAd for its medium
 * rectangle, until one gives a view. Both suspend; the continuation keeps which network is next.
 */
public final class AdsProviderGroup {
    public ProviderList providerList;

    /**
     * Returns a view, null or the suspended marker. With three networks, where network 0 returns
     * null and network 1 suspends, a resume with a null result finds index 1 in the frame, so
     * network 2 is asked next.
     */
    public static Object loadAd(AdsProviderGroup group, Activity activity, Continuation completion) {
        LoadAdContinuation frame;
        // A frame of this type whose label has its top bit set means this call is being resumed:
        // the bit is cleared and the frame reused. Otherwise a fresh frame wraps the caller's
        // continuation.
        if (completion instanceof LoadAdContinuation && (((LoadAdContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadAdContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadAdContinuation(group, completion);
        }
        int index = 0;
        // A nonzero label means a network suspended earlier. A non-null result is the answer; null
        // restores the saved group and activity and moves past that network's index.
        if (frame.label != 0) {
            J3_2.r(frame.result);
            if (frame.result != null) {
                return frame.result;
            }
            group = frame.savedGroup;
            activity = frame.activity;
            index = frame.index + 1;
        }
        // Read again on each entry, so the bound follows the list as it is when the call resumes.
        frame.count = group.providerList.providers.size();
        for (; index < frame.count; index++) {
            // Saved before each call, since a network that suspends comes back here with only the
            // frame.
            frame.savedGroup = group;
            frame.activity = activity;
            frame.index = index;
            frame.label = 1;
            Object view = ((AdProvider) group.providerList.providers.get(index)).loadBanner(activity, frame);
            // Only null goes on to the next network.
            if (view == IntrinsicsKt.getCOROUTINE_SUSPENDED() || view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The same walk as loadAd, with its own frame type, asking each network for its medium
     * rectangle instead.
     */
    public static Object showAd(AdsProviderGroup group, Activity activity, Continuation completion) {
        ShowAdContinuation frame;
        if (completion instanceof ShowAdContinuation && (((ShowAdContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ShowAdContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ShowAdContinuation(group, completion);
        }
        int index = 0;
        if (frame.label != 0) {
            J3_2.r(frame.result);
            if (frame.result != null) {
                return frame.result;
            }
            group = frame.savedGroup;
            activity = frame.activity;
            index = frame.index + 1;
        }
        frame.count = group.providerList.providers.size();
        for (; index < frame.count; index++) {
            frame.savedGroup = group;
            frame.activity = activity;
            frame.index = index;
            frame.label = 1;
            Object view = ((AdProvider) group.providerList.providers.get(index)).loadMediumBanner(activity, frame);
            if (view == IntrinsicsKt.getCOROUTINE_SUSPENDED() || view != null) {
                return view;
            }
        }
        return null;
    }
}
