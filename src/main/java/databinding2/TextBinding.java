/*
 * Exposes a layout whose only view is a TextView, supplied by the subclass, with no observed
 * fields.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final TextView textView;

    public TextBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
    }
}
