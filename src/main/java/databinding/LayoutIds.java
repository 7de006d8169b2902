/*
 * Maps layout tag strings of the form "layout/<name>_0" to their R.layout ids, filled once when
 * the class loads.
 */
package databinding;

import com.accurate.weather.forecast.weather.live.R;

import java.util.HashMap;

public abstract class LayoutIds {
    public final static HashMap layoutIds = new HashMap(7);

    static {
        // Every key carries the "_0" suffix. A key without it, or any unlisted layout, gets null
        // from the map rather than an exception.
        layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
        layoutIds.put("layout/dialog_feedback_rate_0", R.layout.dialog_feedback_rate);
        layoutIds.put("layout/dialog_rate_app_anime_0", R.layout.dialog_rate_app_anime);
        layoutIds.put("layout/dialog_rating_script_0", R.layout.dialog_rating_script);
        layoutIds.put("layout/item_add_0", R.layout.item_add);
        layoutIds.put("layout/item_image_0", R.layout.item_image);
        layoutIds.put("layout/item_options_0", R.layout.item_options);
    }
}
