/*
 * Abstract base that adds the constant defaultCode 0; Paused and Stopped extend it.
 */
package app.ads.nativeload;

import core.NotificationProInjectorFactory;

public abstract class LoadStateBase extends NotificationProInjectorFactory {
	public static final int defaultCode = 0;
}
