package app.pnr.adapter;

import android.app.Activity;
import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;

import app.ui.ads.AdCompletionListener;

/** The status of a saved PNR, opened once its ad is done (kind 0, the only one; ScreenOpener opens a route). */
public final class DetailsOpener implements AdCompletionListener {

    public final Activity activity;
    public final String value;
    public final int kind;

    public DetailsOpener(Activity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        activity.startActivity(new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", value));
    }
}
