// Stand-in for the Facebook SDK's conversions-API enum ConversionsAPICustomEventField (no registry serves it here): the app only names the type, so it has no constants.
package com.facebook.appevents.cloudbridge;

public enum ConversionsAPICustomEventField {
}
