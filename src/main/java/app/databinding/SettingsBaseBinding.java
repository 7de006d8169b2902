/*
 * Abstract holder for a settings row's views: a frame container, title and subtitle text views,
 * and a divider. All four are set once in the constructor and exposed as non-null final fields. It
 * passes zero local fields to the base class, matching LOCAL_FIELD_COUNT, so no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SettingsBaseBinding(Object _bindingComponent, View _root
        ,android.widget.FrameLayout flContainer
        ,android.widget.TextView txtTitle
        ,android.widget.TextView txtSubtitle
        ,View viewDivider
        ) {
        super(_bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtSubtitle;
    @NonNull
    public final android.view.View viewDivider;
}
