/*
 * Data-free singleton subtype of LoadStateBase; with no equals override, instances compare by
 * identity.
 */
package app.ads.nativeload;

public final class Paused extends LoadStateBase {
	public static final Paused instance = new Paused();
}
