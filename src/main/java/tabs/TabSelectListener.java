/*
 * Moves the pager to the picked tab's position, so tab order and page order must match. The owner
 * is cast only when a tab is picked, so an owner of the wrong type fails with a ClassCastException
 * then, not at construction.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity;

import app.ui.binding.TabsBinding;

/** A picked tab shows its page, by kind: 1 the My trips pager, 2 the seat availability pager. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    private final Object owner;
    private final int kind;

    public TabSelectListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any kind other than 1 is treated as the seat availability screen, so kind 0 behaves like
        // kind 2.
        if (kind == 1) {
            ((TabsBinding) owner).pager.setCurrentItem(tab.getPosition());
        } else {
            ((SeatAvailabilityActivity) owner).getBinding().viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
