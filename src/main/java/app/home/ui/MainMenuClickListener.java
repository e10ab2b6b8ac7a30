/*
 * Runs one menu action on MainActivity, chosen by the action number fixed at construction. Action
 * 0 closes the activity. Action 1 opens the app's store listing through a market URI built from
 * its package name, and actions 2 and 3 open external web pages. Any other number runs
 * AdUtils.showAdThen with a NavigationAction. The three link branches catch any exception from
 * startActivity and show its message in a short toast instead.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;

import ads.AdUtils;
import homeui.NavigationAction;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int i = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                // Only finishes the activity; no result is set.
                activity.finish();
                break;
            case 1:
                int i2 = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                try {
                    activity.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    // If no installed app handles the intent, startActivity throws
                    // ActivityNotFoundException and its message is shown here.
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                int i3 = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(
                            Uri.parse(
                                    "https://play.google.com/store/apps/developer?id=Example+Developer"));
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                int i4 = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(
                            Uri.parse(
                                    "https://YOUR_PROPERTY_ID.play.gamezop.com/"));
                    activity.startActivity(intent2);
                } catch (Exception e3) {
                    Toast.makeText(activity, e3.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                int i5 = MainActivity.defaultCode;
                CO.o(activity, "this$0");
                // Reached by action 4 and any value outside 0 to 3; a NavigationAction built with
                // 5 is handed to AdUtils.showAdThen along with the activity.
                AdUtils.showAdThen(
                        activity,
                        new NavigationAction(activity, 5));
                break;
        }
    }
}
