/*
 * Serves the My trips fragments from a list the caller supplies. It returns the instance at each
 * position rather than building new ones.
 */
package pnrpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The My trips pages: one fragment per tab, in tab order. */
public final class PnrPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PnrPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not change without the adapter
        // being notified.
        return fragments.size();
    }
}
