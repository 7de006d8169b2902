package app.glide;

/**
 * Base of the view targets: nothing to release when the owning lifecycle is destroyed.
 */
public abstract class TargetBase implements Target {
    @Override
    public void onDestroy() {
    }
}
