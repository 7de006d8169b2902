/*
 * Carries a loaded banner ViewGroup. Equality, hashing and text form are all derived from that one
 * view, so two instances holding the same view are equal.
 */
package app.ads.state;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedAd extends ActionClickListener {
    public final ViewGroup adBanner;

    public LoadedAd(ViewGroup adBanner) {
        // A null banner is rejected here with an exception, which lets hashCode call
        // adBanner.hashCode with no null check.
        Intrinsics.checkNotNullParameter(adBanner, "adBanner");
        this.adBanner = adBanner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedAd)) {
            return false;
        }
        LoadedAd loadAd = (LoadedAd) other;
        if (!Intrinsics.areEqual(this.adBanner, loadAd.adBanner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.adBanner.hashCode();
    }

    public final String toString() {
        return "Loaded(adBanner=" + this.adBanner + ")";
    }
}
