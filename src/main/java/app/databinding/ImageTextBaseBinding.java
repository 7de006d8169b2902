package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An icon with its label. Both are final and set once in the constructor.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
