/*
 * Immutable LoadResult case that pairs a loaded native ad with the callback tied to it. Both parts
 * are checked non-null in the constructor. Equality needs both to match, and the hash mixes both.
 */
package app.ads.nativeload;

import app.ads3.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ads4.NativeWrapper;

public final class LoadedWithCallback implements LoadResult {
	public final NativeWrapper nativeAd;
	public final AdCallback callback;

	public LoadedWithCallback(NativeWrapper nativeAd, AdCallback callback) {
		// Both checks run before any assignment, so a null argument leaves no half-built object,
		// and later hashCode calls cannot hit null.
		Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.nativeAd = nativeAd;
		this.callback = callback;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof LoadedWithCallback)) { return false; }
		LoadedWithCallback loadedWithCallback = (LoadedWithCallback)that;
		if (!Intrinsics.areEqual(nativeAd, loadedWithCallback.nativeAd)) { return false; }
		if (!Intrinsics.areEqual(callback, loadedWithCallback.callback)) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// The ad's hash is weighted by 31, then the callback's hash is added; for example, ad hash
		// 2 and callback hash 5 give 2*31+5 = 67.
		return callback.hashCode() + (nativeAd.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return new StringBuilder("Loaded(nativeAd=").append(nativeAd).append(", callback=").append(callback).append(')').toString();
	}
}
