/*
 * Exposes the single ImageView of an image layout; the subclass supplies that view after mapping
 * it, and no fields are observed.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView imgAdd;

    public ImageBinding(Object _bindingComponent, View _root, ImageView imgAdd2) {
        super(_bindingComponent, _root, 0);
        this.imgAdd = imgAdd2;
    }
}
