/*
 * Abstract binding for a detail row that holds a container frame plus label, value and hint text
 * views, each stored once by the constructor so subclasses and callers read them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;

    public DetailTextBaseBinding(Object _bindingComponent, View _root, FrameLayout container, TextView labelView, TextView valueView, TextView hintView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
