// Stand-in for the Facebook SDK's conversions-API enum ConversionsAPISection (no registry serves it here): the app only names the type, so it has no constants.
package com.facebook.appevents.cloudbridge;

public enum ConversionsAPISection {
}
