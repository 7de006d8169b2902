/*
 * Declares three yes-or-no checks: whether something is active, destroyed or enabled.
 */
package ads.helper;

public interface LifecycleState {
    boolean isActive();

    boolean isDestroyed();

    boolean isEnabled();
}
