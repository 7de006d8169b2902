/*
 * Base for bindings of a content row, holding the image and text views that subclasses find in the
 * inflated layout and pass up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

    public BaseContentBinding(Object _bindingComponent, View _root,
            AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.imgContent = appCompatImageView;
        this.txtContent = appCompatTextView;
    }
    @NonNull
    public final AppCompatImageView imgContent;
    @NonNull
    public final AppCompatTextView txtContent;

    /**
     * Passed to ViewDataBinding as its count of observed local fields, so none are observed.
     */
    public static final int NO_FLAGS = 0;

}
