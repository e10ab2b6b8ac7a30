package app.ui.ads;

import android.app.Activity;
import android.content.Intent;

import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteDetailsActivity;

import refs.NavigationTarget;

/**
 * A screen opened once its ad is done, by id: 3 and 5 a grid shortcut's screen (a NavigationTarget),
 * 4 a prepared Intent, 6 the route of a train ("number-name").
 */
public final class ScreenOpener implements AdCompletionListener {

    public final int id;
    public final Activity activity;
    public final Object target;

    public ScreenOpener(int id, Activity activity, Object target) {
        this.id = id;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onComplete(boolean shown, String which) {
        switch (id) {
            case 4:
                activity.startActivity((Intent) target);
                return;
            case 6:
                activity.startActivity(new Intent(activity, TrainRouteDetailsActivity.class).putExtra("train", (String) target));
                return;
            default:
                activity.startActivity(new Intent(activity, ((NavigationTarget) target).activityClass));
        }
    }
}
