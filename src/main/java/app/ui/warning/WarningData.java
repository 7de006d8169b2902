/*
 * Immutable UI model for a warning message. It holds the text, a background resource id, and a
 * flag for whether it is a warning. Equality and hash cover all three fields.
 */
package app.ui.warning;

import kotlin.jvm.internal.Intrinsics;

public final class WarningData {
	public final String content;
	public final int idBackground;
	public final boolean isWarning;

	public WarningData(String content, int idBackground, boolean isWarning) {
		// Only content is null-checked, because the other two fields are primitives. This also
		// lets hashCode call content.hashCode() without a guard.
		Intrinsics.checkNotNullParameter(content, "content");
		this.content = content;
		this.idBackground = idBackground;
		this.isWarning = isWarning;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof WarningData)) { return false; }
		WarningData warningData = (WarningData)that;
		if (!Intrinsics.areEqual(content, warningData.content)) { return false; }
		if (idBackground != warningData.idBackground) { return false; }
		if (isWarning != warningData.isWarning) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// The fields fold in with multiplier 31, in declaration order. For example, content hash
		// 3, idBackground 2 and isWarning true give (3*31+2)*31+1 = 2946.
		int iHashCode = (content.hashCode() * 31 + idBackground) * 31;
		return iHashCode + (isWarning ? 1 : 0);
	}

	@Override
	public final String toString() {
		return new StringBuilder("WarningData(content=").append(content).append(", idBackground=").append(idBackground).append(", isWarning=").append(isWarning).append(')').toString();
	}
}
