/*
 * Abstract base for the hourly forecast screen that holds the container, the hourly list and the
 * included toolbar binding. The 1 passed to ViewDataBinding reserves the single local field slot
 * that the subclass uses for the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HourlyBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView hourlyList;
    public final ToolbarBinding toolbar;

    public HourlyBindingBase(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.container = frameLayout;
        this.hourlyList = recyclerView;
        this.toolbar = toolbarBinding;
    }
}
