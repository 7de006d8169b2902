/*
 * Immutable pair that ties a Facebook Conversions API section to one user-and-app-data field.
 * Equality compares both parts by reference. Its null handling is the reverse of
 * CustomEventFieldMapping: here the field may be null, but section must not be null if the object
 * is hashed.
 */
package app.facebook.conversions;

import com.facebook.appevents.cloudbridge.ConversionsAPISection;
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField;

public final class UserAndAppDataFieldMapping {
	public final ConversionsAPISection section;
	public final ConversionsAPIUserAndAppDataField userAndAppDataField;

	public UserAndAppDataFieldMapping(
			ConversionsAPISection section,
			ConversionsAPIUserAndAppDataField userAndAppDataField
	) {
		this.section = section;
		this.userAndAppDataField = userAndAppDataField;
	}

	@Override
	public final boolean equals(Object that) {
		if (this == that) { return true; }
		if (!(that instanceof UserAndAppDataFieldMapping)) { return false; }
		UserAndAppDataFieldMapping sectionFieldMapping = (UserAndAppDataFieldMapping)that;
		// Both parts are compared with != rather than equals, so a match needs the same instance.
		if (section != sectionFieldMapping.section) { return false; }
		if (userAndAppDataField != sectionFieldMapping.userAndAppDataField) { return false; }
		return true;
	}

	@Override
	public final int hashCode() {
		// section is dereferenced without a guard, so a null section makes hashCode throw
		// NullPointerException. A null field adds 0, giving sectionHash*31.
		return (userAndAppDataField == null ? 0 : userAndAppDataField.hashCode()) + (section.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return new StringBuilder("SectionFieldMapping(section=").append(section).append(", field=").append(userAndAppDataField).append(')').toString();
	}
}
