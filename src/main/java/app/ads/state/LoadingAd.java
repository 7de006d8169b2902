/*
 * Provides a single shared INSTANCE of a field-less ActionClickListener subclass, with nothing to
 * carry beyond its type.
 */
package app.ads.state;

public final class LoadingAd extends ActionClickListener {
    public static final LoadingAd INSTANCE = new LoadingAd();
}
