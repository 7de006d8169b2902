/*
 * Immutable pair of an ad mediation type and a layout resource id, with value equality over both.
 * The constructor takes only the layout id, so every instance has the same mediation and differs
 * only by layoutId.
 */
package app.ads.nativeload;

import com.ads.control.helper.adnative.params.AdNativeMediation;

public final class MediationLayout {
	public final AdNativeMediation mediation;
	public final int layoutId;

	public MediationLayout(int layoutId) {
		// Fixed to FACEBOOK for every instance, whatever layoutId is passed.
		this.mediation = AdNativeMediation.FACEBOOK;
		this.layoutId = layoutId;
	}

	@Override
	public final String toString() {
		return new StringBuilder("NativeLayoutMediation(mediationType=").append(mediation).append(", layoutId=").append(layoutId).append(')').toString();
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof MediationLayout)) { return false; }
		MediationLayout mediationLayout = (MediationLayout)that;
		// Mediation values are compared with !=, that is, by reference.
		if (mediation != mediationLayout.mediation) { return false; }
		if (layoutId != mediationLayout.layoutId) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// For example, with mediation hash h and layoutId 7, the result is h*31+7.
		return mediation.hashCode() * 31 + layoutId;
	}
}
