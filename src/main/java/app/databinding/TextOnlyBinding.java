/*
 * Base for a layout whose only bound view is one TextView, fixed at construction and exposed to
 * subclasses through a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final TextView text;

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
}
