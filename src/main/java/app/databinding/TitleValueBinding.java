/*
 * Base for a layout binding two TextViews, a title and a value, kept as public final fields that a
 * subclass constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView value;

    public TitleValueBinding(Object _bindingComponent, View _root, TextView title, TextView value) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.value = value;
    }
}
