/*
 * Abstract binding for the activity_lfo layout with no observed fields; inflate builds it through
 * DataBindingUtil without a parent and unattached, so the caller must add the root view itself.
 */
package app.databinding2;

import android.view.View;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

public abstract class BaseDataBinding extends ViewDataBinding {
    public static final int BASE_INDEX = 0;

    public BaseDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BASE_INDEX);
    }

    /** The language module's activity layout (its nav host), bound through the module mapper. */
    public static BaseDataBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lfo, null, false);
    }
}
