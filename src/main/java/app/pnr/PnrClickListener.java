/*
 * One listener class serves all four action buttons. Each instance is fixed to a kind and holds
 * the activity and the tr-model PNR data it was built with. A click dispatches on kind to the
 * activity's copy, share, screenshot or refresh method, passing the clicked view where that method
 * takes one.
 */
package app.pnr;

import android.view.View;

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;
import com.sm.raillib.pnr.model.tr.TRPnrData;

/** The PNR screen's action buttons: 0 copy the PNR, 1 share the status as text, 2 share a screenshot, 3 refresh. */
public final class PnrClickListener implements View.OnClickListener {

    public final PNRDetailsActivity activity;
    public final TRPnrData data;
    public final int kind;

    public PnrClickListener(PNRDetailsActivity activity, TRPnrData data, int kind) {
        this.activity = activity;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind outside 0 to 2 falls to the refresh branch. Only kind 1 reads data, formatting
        // it with the PNR into the shared text.
        switch (kind) {
            case 0:
                activity.copyToClipboard(activity, activity.getPnr());
                return;
            case 1:
                activity.sharePnrText(PNRDetailsActivity.Companion.buildTrPnrText(data, activity.getPnr()));
                return;
            case 2:
                activity.shareScreen(v);
                return;
            default:
                activity.updatePnr(v);
        }
    }
}
