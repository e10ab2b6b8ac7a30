/*
 * Runs one home-screen action once the ad step reports completion, chosen by the index given at
 * construction. Indices 4, 5 and 6 are handled in their own cases, and all other indices look up a
 * screen class in SCREENS. The exit dialog wires each of its buttons to a MainMenuClickListener by
 * the button's position in EXIT_BUTTONS.
 */
package homeui;

import android.app.Dialog;
import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.melmerel.livetrainstatusandtrainenquiry.R;
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;
import com.melmerel.livetrainstatusandtrainenquiry.livestation.activities.LiveStationActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity;
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity;
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity;
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity;

import app.home.ui.MainMenuClickListener;
import app.ui.ads.AdCompletionListener;

/**
 * A home screen action, run once its ad is done, by index: 4 the exit dialog, 5 the menu drawer,
 * 6 sharing the app; the others open the screen of SCREENS at that index.
 */
public final class NavigationAction implements AdCompletionListener {
    /**
     * Ordered by action index. Slots 4 to 6 are null because those indices never reach the default
     * branch. The default branch therefore expects 0 to 3 or 7 to 12.
     */
    private static final Class<?>[] SCREENS = {SeatAvlCalenderActivity.class, CoachRouteActivity.class,
            LiveStationActivity.class, MyTripsActivity.class, null, null, null, PnrActivity.class,
            RunningStatusByDateActivity.class, TrainBWStationActivity.class, SeatAvailabilityActivity.class,
            SeatMapActivity.class, TrainRouteActivity.class};
    /**
     * Each button's position in this array becomes its listener's index: exitButton gets 0,
     * rateButton 1, moreAppsButton 2 and gamesButton 3. Reordering the array changes which action
     * each button runs.
     */
    private static final int[] EXIT_BUTTONS = {R.id.exitButton, R.id.rateButton, R.id.moreAppsButton, R.id.gamesButton};

    private final MainActivity activity;
    private final int index;

    public NavigationAction(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        // Neither the shown flag nor the source is read, so the action runs whether or not an ad
        // appeared.
        switch (index) {
            case 4:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_exit);
                for (int i = 0; i < EXIT_BUTTONS.length; i++) {
                    dialog.findViewById(EXIT_BUTTONS[i]).setOnClickListener(new MainMenuClickListener(activity, i));
                }
                // The dialog is stored in the activity's progressDialog field, replacing whatever
                // it held, and only then shown.
                activity.progressDialog = dialog;
                dialog.show();
                return;
            case 5:
                activity.getBinding().drawer.openDrawer(GravityCompat.START);
                return;
            case 6:
                // The shared text is the app name followed by a store address built from
                // getPackageName, so the address follows the installed package.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, "Share App"));
                return;
            default:
                activity.startActivity(new Intent(activity, SCREENS[index]));
        }
    }
}
