package app.pnr.adapter;

import android.app.Activity;
import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;

import app.ui.ads.AdCompletionListener;

/** After the ad for a tapped saved PNR: fetches its status again on the PNR details screen. */
public final class PnrFetcher implements AdCompletionListener {

    public final Activity activity;
    public final String pnr;
    public final int kind;

    public PnrFetcher(Activity activity, String pnr, int kind) {
        this.activity = activity;
        this.pnr = pnr;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        activity.startActivity(new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", pnr));
    }
}
