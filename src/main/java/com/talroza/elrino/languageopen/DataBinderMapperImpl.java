/*
 * getDataBinder maps a layout resource id to an internal code through the lookup table, then
 * checks the view's root tag before it builds the binding. getLayoutId goes the other way, from a
 * tag to a resource id. Layouts this mapper does not know give null from getDataBinder and 0 from
 * getLayoutId.
 */
package com.talroza.elrino.languageopen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding2.NavHostLayoutBinding;
import app.databinding2.RecyclerLayoutBinding;

/**
 * The first-open language module's binder mapper: its activity layout (the nav host) and its list
 * screen layout, each checked against the root tag the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
     * treats 0 as unknown.
     */
    private static final int LAYOUT_ACTIVITYLFO = 1;
    private static final int LAYOUT_FRAGMENTLFO = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lfo, LAYOUT_ACTIVITYLFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfo, LAYOUT_FRAGMENTLFO);
    }

    /**
     * Root tag to layout id, read by getLayoutId.
     */
    private static final Map<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        LAYOUT_TAGS.put("layout/activity_lfo_0", R.layout.activity_lfo);
        LAYOUT_TAGS.put("layout/fragment_lfo_0", R.layout.fragment_lfo);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched, so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLFO:
                    if ("layout/activity_lfo_0".equals(tag)) {
                        return new NavHostLayoutBinding(view, component);
                    }
                    // A known layout with another tag throws rather than building the wrong
                    // binding class.
                    throw new IllegalArgumentException("The tag for activity_lfo is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLFO:
                    if ("layout/fragment_lfo_0".equals(tag)) {
                        return new RecyclerLayoutBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lfo is invalid. Received: " + tag);
            }
        }
        // Also reached when layoutId is not in the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds from several roots, so this returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer value = LAYOUT_TAGS.get(tag);
        // Unknown tags give 0, the same result as a null tag.
        return value == null ? 0 : value;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
