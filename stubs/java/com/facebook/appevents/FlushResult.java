// Stand-in for the Facebook SDK's app-events flush result (only the member the app names).
package com.facebook.appevents;

public enum FlushResult {
    SUCCESS
}
