package com.facebook.appevents.cloudbridge;

/**
 * stand-in: the facebook-core enum under its real name; the app only names the type.
 */
public enum ConversionsAPICustomEventField {
}
