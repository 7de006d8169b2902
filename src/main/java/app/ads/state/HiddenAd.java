/*
 * Provides a single shared INSTANCE of a field-less ActionClickListener subclass.
 */
package app.ads.state;

public final class HiddenAd extends ActionClickListener {
    public static final HiddenAd INSTANCE = new HiddenAd();
}
