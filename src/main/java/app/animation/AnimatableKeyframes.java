/*
 * Holds an ordered keyframe list, either empty, taken from a caller's list, or parsed from a JSON
 * array into m objects, and turns it into an animation: b builds j_2 or o_2 depending on the first
 * keyframe's c result.
 */
package app.animation;

import j1.m;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import animation.transform.j_2;
import animation.transform.o_2;

public final class AnimatableKeyframes implements AnimatableValue {

    public final List keyframes;

    public AnimatableKeyframes() {
        this.keyframes = new ArrayList<>();
    }

    public AnimatableKeyframes(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * A null array yields an empty list, and non-object entries are skipped because optJSONObject
     * returns null for them, so [obj, 5, obj] gives two keyframes.
     */
    public AnimatableKeyframes(JSONArray array) {
        ArrayList list = new ArrayList<>();
        if (array != null) {
            int i = 0;
            int length = array.length();
            while (true) {
                if (i >= length) {
                    break;
                }
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    list.add(new m(obj));
                }
                i++;
            }
        }
        this.keyframes = list;
    }

    @Override
    public final List c() {
        return this.keyframes;
    }

    @Override
    public final boolean d() {
        return this.keyframes.size() == 1 && ((i1.a_2) keyframes.get(0)).c();
    }

    @Override
    public final y0.e b() {
        // Requires a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty
        // one; d checks the size first and so returns false there instead.
        if (((i1.a_2) keyframes.get(0)).c()) {
            return new j_2(keyframes, 1);
        }
        return new o_2(keyframes);
    }
}
