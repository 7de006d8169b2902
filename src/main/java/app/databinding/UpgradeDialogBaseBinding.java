/*
 * Abstract holder for the upgrade dialog's views: an upgrade container, a watch-ads row and a
 * close image. They are assigned once in the constructor and exposed as non-null final fields. No
 * observable fields are tracked; the zero passed to the base constructor equals LOCAL_FIELD_COUNT.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeDialogBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public UpgradeDialogBaseBinding(Object _bindingComponent, View _root
        ,androidx.constraintlayout.widget.ConstraintLayout ctlUpgrade
        ,android.widget.LinearLayout ctlWatchAds
        ,android.widget.ImageView imgClose
        ) {
        super(_bindingComponent, _root, 0);
        this.ctlUpgrade = ctlUpgrade;
        this.ctlWatchAds = ctlWatchAds;
        this.imgClose = imgClose;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlUpgrade;
    @NonNull
    public final android.widget.LinearLayout ctlWatchAds;
    @NonNull
    public final android.widget.ImageView imgClose;
}
