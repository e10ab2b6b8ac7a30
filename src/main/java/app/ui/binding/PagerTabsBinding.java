/*
 * Holds a LinearLayout root with a TabLayout, a toolbar binding and a ViewPager, each of the last
 * three exposed under two field names. The four constructor arguments fill seven fields, so paired
 * names such as tabs and tabLayout always refer to the same object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import views.ToolbarBinding;

public final class PagerTabsBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbar;
    public final ToolbarBinding toolbarLayout;

    public final ViewPager pager;
    public final ViewPager viewPager;

    public PagerTabsBinding(LinearLayout root, TabLayout tabs,
                             ToolbarBinding toolbar, ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.tabLayout = tabs;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbar;
        this.pager = pager;
        this.viewPager = pager;
    }


}
