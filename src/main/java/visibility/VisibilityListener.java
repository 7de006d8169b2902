/*
 * Callback that receives the new visibility state as a boolean.
 */
package visibility;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
