/*
 * Abstract binding that holds the 12-hour and 24-hour radio buttons and a separator view of a time
 * format choice, each stored once by the constructor as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class TimeFormatBaseBinding extends ViewDataBinding {
    public final RadioButton format12hButton;
    public final RadioButton format24hButton;
    public final View separatorView;

    public TimeFormatBaseBinding(Object _bindingComponent, View _root, RadioButton format12hButton, RadioButton format24hButton, View separatorView) {
        super(_bindingComponent, _root, 0);
        this.format12hButton = format12hButton;
        this.format24hButton = format24hButton;
        this.separatorView = separatorView;
    }
}
