/*
 * Immutable state that wraps a non-null native ad, with equality, hash and text taken only from
 * that ad. It extends NotificationProInjectorFactory directly, not LoadStateBase.
 */
package app.ads.nativeload;

import core.NotificationProInjectorFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ads4.NativeWrapper;

public final class Ready extends NotificationProInjectorFactory {
	public final NativeWrapper nativeAd;
	public Ready(NativeWrapper nativeAd) {
		// Rejects null at construction, so hashCode can dereference nativeAd safely.
		Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
		this.nativeAd = nativeAd;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof Ready)) { return false; }
		Ready ready = (Ready)that;
		if (!Intrinsics.areEqual(nativeAd, ready.nativeAd)) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		return nativeAd.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder("Ready(nativeAd=").append(nativeAd).append(')').toString();
	}
}
