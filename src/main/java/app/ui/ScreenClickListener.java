/*
 * Each branch casts the activity to the screen its id belongs to. An id must therefore be paired
 * with that screen's activity, or the click throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;

import ads.admob.AdMobManager;
import app.intro.IntroAdListener;

/**
 * The screens' click handlers, by id: 2 greeting Next (full-screen ad, then the onboarding), 3 PNR
 * submit (a 10-digit PNR opens its details), 5 toolbar up (back).
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int id;

    public ScreenClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 2:
                // The intro listener, given the greeting activity, carries on once the ad step
                // completes. The ad unit comes from a string resource.
                AdMobManager.getInstance(activity).showAd((AppCompatActivity) activity, activity.getString(2131886110),
                        new IntroAdListener((GreetingDayActivity) activity, 0));
                return;
            case 3: {
                String pnr = ((PnrActivity) activity).getBinding().queryInput.getText().toString().trim();
                // Only surrounding whitespace is trimmed, and the pattern needs exactly ten ASCII
                // digits. " 1234567890 " opens the details, while "123456789" or "12345 67890"
                // shows the alert and stays on the screen.
                if (!pnr.matches("\\d{10}")) {
                    new AlertDialog.Builder(activity).setTitle("Alert").setMessage("Please enter a valid 10 digit PNR number")
                            .setPositiveButton("ok", null).show();
                    return;
                }
                activity.startActivity(new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", pnr));
                return;
            }
            // Any id other than 2 or 3 goes back, not only 5.
            default:
                activity.onBackPressed();
        }
    }
}
