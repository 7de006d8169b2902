package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public static final int BASE_INDEX = 0;

    public BaseDataBinding(Object bindingComponent, View root) {
        // Passes 0 observable local fields, so subclasses register no field listeners.
        super(bindingComponent, root, BASE_INDEX);
    }
}
