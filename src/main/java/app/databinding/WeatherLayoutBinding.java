/*
 * Binds a card layout that includes the same parameters layout six times, each as a
 * TitleValueBinding, alongside plain views located through a static ID-to-slot table. Rebinding,
 * pending checks, invalidation and lifecycle-owner changes all go to each of the six included
 * bindings as well as this one. The dirty flag keeps one bit per included binding, 0x1 to 0x20,
 * set when that binding reports a change, plus 0x40 set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.accurate.weather.forecast.weather.live.R;

public final class WeatherLayoutBinding extends BaseWeatherLayoutBinding {

    /**
     * Declares that the layout at slot 1 contains six includes of the parameters layout, filling
     * slots 2 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps plain view IDs to slots 8 to 20; slot 0 is the root card and slot 1 the layout holding
     * the includes.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public WeatherLayoutBinding(View root, DataBindingComponent binding) {
        // Twenty-one slots cover indices 0 to 20.
        this(root, binding, ViewDataBinding.mapBindings(binding, root, 21, includedLayouts, viewIds));
    }

    private WeatherLayoutBinding(View root, DataBindingComponent binding, Object[] views) {
        // The six included bindings come from slots 2 to 7 and the six plain views from slots 13
        // and 16 to 20, passed in the order the base constructor declares, not in slot order.
        super(binding, root,
                (TitleValueBinding) views[6],
                (TitleValueBinding) views[3],
                (TitleValueBinding) views[4],
                (TitleValueBinding) views[2],
                (View) views[13],
                (View) views[16],
                (View) views[17],
                (View) views[18],
                (View) views[19],
                (View) views[20],
                (TitleValueBinding) views[5],
                (TitleValueBinding) views[7]);
        dirtyFlags = -1L;
        // Each included binding is registered as contained in this one; all six are registered
        // before the first rebind is requested.
        setContainedBinding(fifthParameters);

        CardView cardView = (CardView) views[0];
        cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        constraintLayout.setTag(null);
        setContainedBinding(secondParameters);
        setContainedBinding(thirdParameters);
        setContainedBinding(firstParameters);
        setContainedBinding(fourthParameters);
        setContainedBinding(sixthParameters);
        setRootTag(root);
        // Sets the dirty flag and invalidates every included binding before requesting a rebind,
        // so the first executeBindings refreshes all of them.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(1, new String[]{"layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters, R.layout.layout_parameters});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.txtSession, 8);
        sparseIntArray.put(R.id.linearLayout6, 9);
        sparseIntArray.put(R.id.imgWeather, 10);
        sparseIntArray.put(R.id.txtTemp, 11);
        sparseIntArray.put(R.id.txtDescription, 12);
        sparseIntArray.put(R.id.view3, 13);
        sparseIntArray.put(R.id.textView11, 14);
        sparseIntArray.put(R.id.textView10, 15);
        sparseIntArray.put(R.id.view4, 16);
        sparseIntArray.put(R.id.view5, 17);
        sparseIntArray.put(R.id.view6, 18);
        sparseIntArray.put(R.id.view7, 19);
        sparseIntArray.put(R.id.view8, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first; this layout has no expressions of its own, so the
            // remaining work is running each included binding's pending bindings.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(firstParameters);
        ViewDataBinding.executeBindingsOn(secondParameters);
        ViewDataBinding.executeBindingsOn(thirdParameters);
        ViewDataBinding.executeBindingsOn(fourthParameters);
        ViewDataBinding.executeBindingsOn(fifthParameters);
        ViewDataBinding.executeBindingsOn(sixthParameters);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True when this binding's own flags are set, otherwise true when any included binding
            // still has work, checked in order and stopping at the first.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (firstParameters.hasPendingBindings()) {
            return true;
        }
        if (secondParameters.hasPendingBindings()) {
            return true;
        }
        if (thirdParameters.hasPendingBindings()) {
            return true;
        }
        if (fourthParameters.hasPendingBindings()) {
            return true;
        }
        if (fifthParameters.hasPendingBindings()) {
            return true;
        }
        return sixthParameters.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies above the six per-binding bits and replaces whatever bits were set; each
            // included binding is then invalidated in turn.
            this.dirtyFlags = 64L;
        }
        firstParameters.invalidateAll();
        secondParameters.invalidateAll();
        thirdParameters.invalidateAll();
        fourthParameters.invalidateAll();
        fifthParameters.invalidateAll();
        sixthParameters.invalidateAll();
        requestRebind();
    }

    /**
     * Only field ID 0, a change to the whole included binding, sets its bit 0x20; any other ID
     * returns false and records nothing.
     */
    public final boolean onPlaceholderFiveChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Same rule as above, for the binding at local field 2 and bit 0x4.
     */
    public final boolean onPlaceholderTwoChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Same rule, for local field 1 and bit 0x2.
     */
    public final boolean onPlaceholderOneChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same rule, for local field 4 and bit 0x10.
     */
    public final boolean onPlaceholderFourChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Same rule, for local field 3 and bit 0x8.
     */
    public final boolean onPlaceholderThreeChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int index2) {
        // Local field IDs 0 to 5 select the included binding, whose bit is 0x1 shifted left by the
        // ID; for example, ID 3 with field 0 sets 0x8. ID 0 is handled inline, and unknown IDs
        // report no change.
        switch (index) {
            case 0:
                TitleValueBinding titleValueBinding = (TitleValueBinding) observable;
                if (index2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                TitleValueBinding titleValueBinding2 = (TitleValueBinding) observable;
                return onPlaceholderOneChanged(index2);
            case 2:
                TitleValueBinding titleValueBinding3 = (TitleValueBinding) observable;
                return onPlaceholderTwoChanged(index2);
            case 3:
                TitleValueBinding titleValueBinding4 = (TitleValueBinding) observable;
                return onPlaceholderThreeChanged(index2);
            case 4:
                TitleValueBinding titleValueBinding5 = (TitleValueBinding) observable;
                return onPlaceholderFourChanged(index2);
            case 5:
                TitleValueBinding titleValueBinding6 = (TitleValueBinding) observable;
                return onPlaceholderFiveChanged(index2);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstParameters.setLifecycleOwner(lifecycleOwner);
        secondParameters.setLifecycleOwner(lifecycleOwner);
        thirdParameters.setLifecycleOwner(lifecycleOwner);
        fourthParameters.setLifecycleOwner(lifecycleOwner);
        fifthParameters.setLifecycleOwner(lifecycleOwner);
        sixthParameters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

}
