/*
 * Abstract binding for the fragment_lfo layout that exposes seven views as final fields, set once
 * by subclasses that map them from the inflated tree. It observes no fields, and inflate creates
 * it unattached with no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;
import androidx.recyclerview.widget.RecyclerView;

import com.talroza.elrino.languageopen.language.widget.LabeledSwitch;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observed local fields; zero means the binding
     * tracks no observable fields.
     */
    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public final ConstraintLayout cltRequestRepeat;
    public final ConstraintLayout cltRoot;
    public final FrameLayout flToolbar;
    public final FrameLayout flShimmerNative;
    public final LabeledSwitch lSwitchAccess;
    public final FrameLayout layoutAdNative;
    public final RecyclerView recyclerView;

    /**
     * Arguments come in a different order from the fields: flShimmerNative precedes flToolbar
     * here, so subclasses must pass views in exactly this order or the two frames swap.
     */
    public ContentLayoutBinding(final Object bindingComponent, final View root,
            final ConstraintLayout cltRequestRepeat,
            final ConstraintLayout cltRoot, final FrameLayout flShimmerNative,
            final FrameLayout flToolbar,
            final LabeledSwitch lSwitchAccess, final FrameLayout layoutAdNative,
            final RecyclerView recyclerView) {
        super(bindingComponent, root, DEFAULT_INCLUDE_INDEX);
        this.cltRequestRepeat = cltRequestRepeat;
        this.cltRoot = cltRoot;
        this.flToolbar = flToolbar;
        this.flShimmerNative = flShimmerNative;
        this.lSwitchAccess = lSwitchAccess;
        this.layoutAdNative = layoutAdNative;
        this.recyclerView = recyclerView;
    }

    /** The language list screen's layout, bound through the module mapper. */
    public static ContentLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lfo, null, false);
    }
}
