/*
 * Keyframe holder whose b always returns a new i_2 over the superclass's list field b.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import animation.transform.i_2;

public final class PathKeyframeAnimatable extends y.a_2 {

    public PathKeyframeAnimatable(ArrayList list) {
        super(list, 1);
    }

    @Override
    public final y0.e b() {
        return new i_2((List) super.b);
    }
}
