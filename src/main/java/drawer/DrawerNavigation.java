package drawer;

import android.view.View;

/** The home screen's menu panel: the feature list and the footer. */
public class DrawerNavigation {

    public final View recyclerView;
    public final View footerLayout;

    public DrawerNavigation(View recyclerView, View footerLayout) {
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
}
