/*
 * Converts a View to a JSONObject and applies JSON back onto a View, taking a record and two
 * flags.
 */
package viewjson;

import android.view.View;

import org.json.JSONObject;

public interface ViewSerializer {
    JSONObject serialize(View view);

    void deserialize(View view, JSONObject json, HeartBeatRecord record, boolean region, boolean compressedImage);
}
