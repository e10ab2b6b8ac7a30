/*
 * Holds a LinearLayout root, a RecyclerView and a toolbar binding; inflate gets an instance from
 * ActivityBinder instead of building the views itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.ToolbarBinding;

import app.base.BaseActivity;
import app.binding.ActivityBinder;

public final class ListFooterBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;

    public ListFooterBinding(LinearLayout root,
                              RecyclerView list,
                              ToolbarBinding toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }


    /** The layout of ActivityBinder case 16, inflated by the activity that owns the inflater. */
    public static ListFooterBinding inflate(LayoutInflater inflater) {
        // inflater.getContext() must be a BaseActivity, and ActivityBinder case 16 must return a
        // ListFooterBinding; otherwise one of the casts throws ClassCastException.
        return (ListFooterBinding) new ActivityBinder((BaseActivity) inflater.getContext(), 16).invoke();
    }
}
