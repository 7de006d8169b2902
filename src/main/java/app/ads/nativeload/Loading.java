/*
 * Two distinct data-free instances; without an equals override, instance and retryInstance never
 * compare equal.
 */
package app.ads.nativeload;

public final class Loading extends ActionClickListener {
	public static final Loading instance = new Loading(), retryInstance = new Loading();
}
