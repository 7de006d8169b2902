// Stand-in for the Play In-App Updates library (no registry serves it here): no update is ever available.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
