/*
 * Abstract binding that keeps a banner container frame and a separator line view as final fields,
 * assigned once by a subclass's constructor without observing any data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final View viewLineBanner;

    public SplashBaseBinding(Object _bindingComponent, View _root, FrameLayout bannerContainer, View viewLineBanner) {
        super(_bindingComponent, _root, 0);
        this.bannerContainer = bannerContainer;
        this.viewLineBanner = viewLineBanner;
    }

    public static final int bindingFlags = 0;
}
