/*
 * Immutable state that holds a loaded native ad wrapper, with equality, hash and text taken only
 * from adNative.
 */
package app.ads.nativeload;

import kotlin.jvm.internal.Intrinsics;
import app.ads4.NativeWrapper;

public final class Loaded extends ActionClickListener {
	public final NativeWrapper adNative;
	public Loaded(NativeWrapper adNative) {
		// Throws at construction on null, which is why hashCode can call adNative.hashCode()
		// without a null guard.
		Intrinsics.checkNotNullParameter(adNative, "adNative");
		this.adNative = adNative;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof Loaded)) { return false; }
		Loaded loaded = (Loaded)that;
		if (!Intrinsics.areEqual(adNative, loaded.adNative)) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		return adNative.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder("Loaded(adNative=").append(adNative).append(')').toString();
	}
}
