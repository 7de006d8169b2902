/*
 * Binding for the main weather screen that nests one toolbar binding and seven parameter bindings
 * inside a RelativeLayout root. The constructor maps 21 slots, using the included-layout table for
 * slots 4 to 11 and the id table for slots 12 to 20. It hands the views and child bindings to the
 * base class and registers each child as contained. Every invalidate, pending check, bind pass and
 * lifecycle owner change is forwarded to the eight children in a fixed order. dirtyFlags uses bit
 * 0x100 for a full invalidate and bits 0x1 to 0x80 for change reports on local fields 0 to 7.
 */
package app.databinding;

public final class WeatherMainBinding extends app.databinding.BaseWeatherMainBinding {

    /**
     * The view in slot 0 includes layout_toolbar at slot 4, and the view in slot 1 includes
     * layout_parameters seven times at slots 5 to 11. The name, slot and layout arrays in each
     * entry are matched by position.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // The table is sized 21 to match the slot count passed to mapBindings.
        includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4}, 
            new int[] { com.accurate.weather.forecast.weather.live.R.layout.layout_toolbar });
        includedLayouts.setIncludes(1, 
            new String[] {"layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters", "layout_parameters"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] { com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters, com.accurate.weather.forecast.weather.live.R.layout.layout_parameters});
        // Plain views found by id go to slots 12 to 20; slots 2 and 3 appear in neither table.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtDate, 12);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.linearLayout6, 13);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.imgWeather, 14);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtTemp, 15);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.linearLayout5, 16);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtDescription, 17);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.view3, 18);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.textView11, 19);
        viewIdMap.put(com.accurate.weather.forecast.weather.live.R.id.txtFeelLike, 20);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x100.
     */
    public long dirtyFlags = -1L;

    public WeatherMainBinding(@androidx.annotation.NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    private WeatherMainBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // Slots 4 to 11 hold child binding objects, not views, so they are cast to
        // ImageTextBaseBinding and TitleValueBinding. The toolbar is slot 4 and the seven
        // parameter rows are slots 5 to 11.
        super(bindingComponent, root, ((app.databinding.TitleValueBinding) bindings[6]), ((android.widget.FrameLayout) bindings[2]), ((app.databinding.TitleValueBinding) bindings[5]), ((android.widget.ImageView) bindings[14]), ((app.databinding.TitleValueBinding) bindings[7]), ((app.databinding.TitleValueBinding) bindings[8]), ((app.databinding.ImageTextBaseBinding) bindings[4]), ((android.widget.TextView) bindings[12]), ((android.widget.TextView) bindings[17]), ((android.widget.TextView) bindings[20]), ((android.widget.TextView) bindings[15]), ((android.view.View) bindings[18]), ((app.databinding.TitleValueBinding) bindings[9]), ((app.databinding.TitleValueBinding) bindings[11]), ((app.databinding.TitleValueBinding) bindings[10])

                );
        this.flBanner.setTag(null);
        // Each of the eight child bindings is registered as contained by this one. The same eight
        // receive the forwarded calls in invalidateAll, hasPendingBindings, executeBindings and
        // setLifecycleOwner.
        setContainedBinding(this.parameterHumidity);

        setContainedBinding(this.parameterClouds);

        setContainedBinding(this.parameterPrecipitation);

        setContainedBinding(this.parameterRainfall);

        setContainedBinding(this.toolbar);

        setContainedBinding(this.parameterVisibility);

        setContainedBinding(this.parameterWindGust);

        setContainedBinding(this.parameterWindSpeed);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        // Slot 3 can be null, so its tag is cleared only when a view filled it.
        final Object llLayoutObj = bindings[3];
        if (llLayoutObj != null) {
            ((android.view.View) llLayoutObj).setTag(null);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending field bits from 0x1 to 0x80 are
                // dropped; 0x100 alone then keeps hasPendingBindings true.
                dirtyFlags = 0x100L;
        }
        // The children are invalidated before requestRebind, so their own flags are already set
        // when the scheduled pass reaches them.
        this.toolbar.invalidateAll();
        this.parameterHumidity.invalidateAll();
        this.parameterClouds.invalidateAll();
        this.parameterPrecipitation.invalidateAll();
        this.parameterRainfall.invalidateAll();
        this.parameterVisibility.invalidateAll();
        this.parameterWindSpeed.invalidateAll();
        this.parameterWindGust.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in the same order as invalidateAll, and
        // returns true at the first dirty one. A clean parent with one dirty parameter row
        // therefore still reports pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.parameterHumidity.hasPendingBindings()) {
            return true;
        }
        if (this.parameterClouds.hasPendingBindings()) {
            return true;
        }
        if (this.parameterPrecipitation.hasPendingBindings()) {
            return true;
        }
        if (this.parameterRainfall.hasPendingBindings()) {
            return true;
        }
        if (this.parameterVisibility.hasPendingBindings()) {
            return true;
        }
        if (this.parameterWindSpeed.hasPendingBindings()) {
            return true;
        }
        if (this.parameterWindGust.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 7 maps to one bit, 1 shifted left by the id, which is set
        // only when fieldId is 0. For example, id 3 with fieldId 0 sets 0x8, so after the
        // constructor's 0x100 the flags read 0x108. Id 3 with fieldId 2 returns false and changes
        // nothing, and so does any id above 7.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeParameterOne(fieldId);
            case 2 :
                return onChangeParameterTwo(fieldId);
            case 3 :
                return onChangeParameterThree(fieldId);
            case 4 :
                return onChangeParameterFour(fieldId);
            case 5 :
                return onChangeParameterFive(fieldId);
            case 6 :
                return onChangeParameterSix(fieldId);
            case 7 :
                return onChangeParameterSeven(fieldId);
        }
        return false;
    }
    /**
     * Handler for local field 6: sets bit 0x40 when fieldId is 0 and returns whether it did.
     */
    public final boolean onChangeParameterSix(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParameterSeven(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock before the children run, so a field change that
        // arrives while the children bind keeps its bit set for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(parameterHumidity);
        executeBindingsOn(parameterClouds);
        executeBindingsOn(parameterPrecipitation);
        executeBindingsOn(parameterRainfall);
        executeBindingsOn(parameterVisibility);
        executeBindingsOn(parameterWindSpeed);
        executeBindingsOn(parameterWindGust);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to each child, so every included row
        // uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.parameterHumidity.setLifecycleOwner(lifecycleOwner);
        this.parameterClouds.setLifecycleOwner(lifecycleOwner);
        this.parameterPrecipitation.setLifecycleOwner(lifecycleOwner);
        this.parameterRainfall.setLifecycleOwner(lifecycleOwner);
        this.parameterVisibility.setLifecycleOwner(lifecycleOwner);
        this.parameterWindSpeed.setLifecycleOwner(lifecycleOwner);
        this.parameterWindGust.setLifecycleOwner(lifecycleOwner);
    }
}
