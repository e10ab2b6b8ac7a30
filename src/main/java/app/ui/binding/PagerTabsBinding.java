package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import views.ToolbarBinding;

/**
 * Holds tabLayout, viewPager and toolbarLayout views, with the same fields and types as TabsBinding, each
 * assigned once.
 */
public final class PagerTabsBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbarLayout;

    public final ViewPager viewPager;

    public PagerTabsBinding(LinearLayout root, TabLayout tabLayout,
                             ToolbarBinding toolbarLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }


}
