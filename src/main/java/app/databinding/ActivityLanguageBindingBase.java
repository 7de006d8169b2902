/*
 * Holds the recycler view and the included toolbar's binding for the language screen, and declares
 * one observable field slot, which the subclass uses for the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLanguageBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageTextBaseBinding toolbarBinding;

    public ActivityLanguageBindingBase(Object obj, View view, RecyclerView recyclerView, ImageTextBaseBinding imageTextBaseBinding) {
        // The 1 reserves the one local field slot that the subclass registers the toolbar binding
        // in.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.toolbarBinding = imageTextBaseBinding;
    }
}
