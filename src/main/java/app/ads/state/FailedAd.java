/*
 * Provides two distinct shared instances, FAILED and FAILED_RETRY, of one field-less subclass.
 */
package app.ads.state;

public final class FailedAd extends ActionClickListener {
    public static final FailedAd FAILED = new FailedAd();
    public static final FailedAd FAILED_RETRY = new FailedAd();
}
