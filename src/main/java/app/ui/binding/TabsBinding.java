/*
 * Holds a LinearLayout root with a TabLayout, a toolbar binding and a ViewPager, one field per
 * view, with the constructor taking them in the order root, tabs, toolbar, pager.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import views.ToolbarBinding;

public final class TabsBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ToolbarBinding toolbar;

    public final ViewPager pager;

    public TabsBinding(LinearLayout root, TabLayout tabs,
                        ToolbarBinding toolbar, ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }


}
