package ads.mediation2;

import android.widget.ImageView;

import com.google.android.gms.internal.ads.CO;
import com.sm.smadlib.model.Inhousead;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Turns image-target results into the suspended caller's result: the ImageView, or null on
 * failure.
 */
public final class InHouseBannerCallback {
    public final CancellableContinuation continuation;

    public InHouseBannerCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    public final void deliver(ImageView imageView, Inhousead inHouse) {
        CO.o(inHouse, "inHouse");
        CancellableContinuation cancellableContinuation = this.continuation;
        // Resumes only while it is active, so a later delivery from the same target does not resume
        // again.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(imageView);
        }
    }
}
