package common;

/**
 * The state an ad slot starts in, before any load (app.ads.state.IdleAd).
 */
public abstract class BaseState {
}
