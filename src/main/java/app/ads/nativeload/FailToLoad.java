/*
 * Immutable LoadResult case that carries the ad network error from a failed load. Equality, hash
 * and text all depend only on adError, and the constructor has no null check, so adError may be
 * null.
 */
package app.ads.nativeload;

import app.ads3.AdNetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class FailToLoad implements LoadResult {
	public final AdNetworkError adError;
	public FailToLoad(AdNetworkError adError) {
		this.adError = adError;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof FailToLoad)) { return false; }
		FailToLoad failToLoad = (FailToLoad)that;
		if (!Intrinsics.areEqual(adError, failToLoad.adError)) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// A null error hashes to 0, and Intrinsics.areEqual treats two nulls as equal, so two
		// failures with null errors are equal and hash alike.
		return adError == null ? 0 : adError.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder("FailToLoad(adError=").append(adError).append(')').toString();
	}
}
