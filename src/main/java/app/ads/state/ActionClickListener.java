package app.ads.state;

/**
 * A banner slot's state: LoadingAd, LoadedAd (with the banner's view), FailedAd or HiddenAd.
 */
public abstract class ActionClickListener {
}
