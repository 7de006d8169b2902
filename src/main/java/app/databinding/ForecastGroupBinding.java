package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ads4.MultiHolder;

/**
 * Base holding five MultiHolder items in parameter order; 0 observable fields are passed to super.
 */
public abstract class ForecastGroupBinding extends ViewDataBinding {
    public final MultiHolder itemOne;
    public final MultiHolder itemTwo;
    public final MultiHolder itemThree;
    public final MultiHolder itemFour;
    public final MultiHolder itemFive;

    public ForecastGroupBinding(Object _bindingComponent, View _root, MultiHolder itemOne, MultiHolder itemTwo, MultiHolder itemThree, MultiHolder itemFour, MultiHolder itemFive) {
        super(_bindingComponent, _root, 0);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
    }
}
