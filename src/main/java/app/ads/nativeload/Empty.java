/*
 * Data-free singleton; with no equals override, instances compare by identity.
 */
package app.ads.nativeload;

public final class Empty extends ActionClickListener {
	public static final Empty instance = new Empty();
}
