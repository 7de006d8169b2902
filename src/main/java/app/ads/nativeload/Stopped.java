/*
 * Data-free singleton subtype of LoadStateBase; with no equals override, instances compare by
 * identity.
 */
package app.ads.nativeload;

public final class Stopped extends LoadStateBase {
	public static final Stopped instance = new Stopped();
}
