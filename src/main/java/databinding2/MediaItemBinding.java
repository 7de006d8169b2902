/*
 * Holds a media item's preview image and its remove button. A subclass passes both views in after
 * mapping them, and nothing is observed.
 */
package databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView imgMedia;
    @NonNull
    public final ImageView imgRemoveMedia;

    public MediaItemBinding(Object _bindingComponent, View _root, ImageView imgMedia2, ImageView imgRemoveMedia2) {
        super(_bindingComponent, _root, 0);
        this.imgMedia = imgMedia2;
        this.imgRemoveMedia = imgRemoveMedia2;
    }
}
