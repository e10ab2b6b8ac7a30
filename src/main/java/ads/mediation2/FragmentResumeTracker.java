/*
 * Keeps AppOpenManager.currentFragment pointing at the most recently resumed fragment these
 * callbacks report. It is cleared when that same fragment pauses.
 */
package ads.mediation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.CO;
import com.sm.smadlib.networks.AppOpenManager;

public final class FragmentResumeTracker extends FragmentManager.FragmentLifecycleCallbacks {
    public final AppOpenManager manager;

    public FragmentResumeTracker(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        CO.o(fm, "fm");
        CO.o(f, "f");
        AppOpenManager appOpenManager = this.manager;
        // The identity check stops a late pause of an older fragment, arriving after a newer one
        // resumed, from clearing the newer one.
        if (appOpenManager.currentFragment == f) {
            appOpenManager.currentFragment = null;
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        CO.o(fm, "fm");
        CO.o(f, "f");
        this.manager.currentFragment = f;
    }
}
