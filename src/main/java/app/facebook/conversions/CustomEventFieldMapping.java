/*
 * Immutable pair that ties a Facebook Conversions API section to one custom-event field. Equality
 * compares both parts by reference. The two parts differ in how they handle null: section may be
 * null, but customEventField must not be null if the object is hashed.
 */
package app.facebook.conversions;

import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField;
import com.facebook.appevents.cloudbridge.ConversionsAPISection;

public final class CustomEventFieldMapping {
	public final ConversionsAPISection section;
	public final ConversionsAPICustomEventField customEventField;
	public CustomEventFieldMapping(
			ConversionsAPISection section,
			ConversionsAPICustomEventField customEventField
	) {
		this.section = section;
		this.customEventField = customEventField;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof CustomEventFieldMapping)) { return false; }
		CustomEventFieldMapping sectionCustomEventFieldMapping = (CustomEventFieldMapping)that;
		// Both parts are compared with != rather than equals, so a match needs the same instance.
		if (section != sectionCustomEventFieldMapping.section) { return false; }
		if (customEventField != sectionCustomEventFieldMapping.customEventField) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// A null section adds 0, but customEventField is dereferenced directly, so a null field
		// makes hashCode throw NullPointerException. Otherwise the result is sectionHash*31 +
		// fieldHash.
		return customEventField.hashCode() + ((section == null ? 0 : section.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return new StringBuilder("SectionCustomEventFieldMapping(section=").append(section).append(", field=").append(customEventField).append(')').toString();
	}
}
