/*
 * Keyframe holder whose int type selects both the s3 object returned by g and the animation
 * returned by b, each built over the superclass's list field b.
 */
package app.animation;

import java.util.List;

import s3.l_2;

import animation.transform.f;
import animation.transform.j_2;
import animation.transform.k_2;
import animation.transform.p_2;
import animation.transform.s_2;

public final class KeyframeValueFactory extends y.a_2 {

    public final int type;

    public KeyframeValueFactory(int i) {
        super(2);
        this.type = i;
    }

    public KeyframeValueFactory(List list, int i) {
        super(list, 1);
        this.type = i;
    }

    @Override
    public s3.j_2 g() {
        // Only types 0 and 1 have their own case here; every other value, including 2 to 5 and
        // negatives, gives l_2.
        return switch (type) {
            case 0 -> {
                yield new s3.b_2(this);
            }
            case 1 -> {
                yield new s3.f(this);
            }
            default -> {
                yield new l_2(this);
            }
        };
    }

    @Override
    public y0.e b() {
        // Types 1, 3 and 4 all build j_2 and differ only in the second argument, so type 4 gives
        // new j_2(list, 2); any value outside 0 to 5 gives s_2.
        return switch (type) {
            case 0 -> {
                yield new f((List) super.b);
            }
            case 1 -> {
                yield new j_2((List) super.b, 0);
            }
            case 2 -> {
                yield new k_2((List) super.b);
            }
            case 3 -> {
                yield new j_2((List) super.b, 1);
            }
            case 4 -> {
                yield new j_2((List) super.b, 2);
            }
            case 5 -> {
                yield new p_2((List) super.b);
            }
            default -> {
                yield new s_2((List) super.b);
            }
        };
    }
}
