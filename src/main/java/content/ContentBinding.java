/*
 * Holds the home content include's views. The feature RecyclerView and the first footer are handed
 * to the DrawerNavigation superclass, while this class keeps the root, the games list, the ad
 * container and the second footer. The last constructor argument is not stored.
 */
package content;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import drawer.DrawerNavigation;

/** The home screen's content include: feature list, games list, ad container and footers. */
public class ContentBinding extends DrawerNavigation {

    public final RelativeLayout root;
    public final RecyclerView gameList;
    public final FrameLayout adContainer;
    public final LinearLayout footerLayout2;

    public ContentBinding(RelativeLayout root, RecyclerView recyclerView, RecyclerView gameList, FrameLayout adContainer,
                          LinearLayout footerLayout, LinearLayout footerLayout2, int kind) {
        super(recyclerView, footerLayout);
        this.root = root;
        this.gameList = gameList;
        this.adContainer = adContainer;
        this.footerLayout2 = footerLayout2;
    }
}
