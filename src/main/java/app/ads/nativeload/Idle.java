/*
 * Data-free singleton; with no equals override, instances compare by identity.
 */
package app.ads.nativeload;

public final class Idle extends ActionClickListener {
	public static final Idle instance = new Idle();
}
