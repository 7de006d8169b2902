package app.animation;

import java.util.List;

public interface AnimatableValue {
    List c();

    boolean d();

    y0.e b();
}
