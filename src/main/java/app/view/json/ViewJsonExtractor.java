/*
 * Contract for moving data between a View and a JSONObject, in either direction.
 */
package app.view.json;

import android.view.View;

import org.json.JSONObject;

public interface ViewJsonExtractor {
    void fillViewData(final View view, final JSONObject jsonData,
            final ViewJsonCallback callback, final boolean keepOriginalSizeWhileLoading);

    JSONObject viewToJson(final View view);
}
