/*
 * Abstract binding that keeps a single message text view as a final field, set once when a
 * subclass constructs it, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingTextBaseBinding extends ViewDataBinding {
    public final TextView messageView;

    public LoadingTextBaseBinding(Object _bindingComponent, View _root, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.messageView = messageView;
    }

    public static final int bindingFlags = 0;
}
