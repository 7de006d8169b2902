// Stand-in for the Play In-App Updates library (no registry serves it here): no update is ever available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        final String packageName = context.getPackageName();
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(new AppUpdateInfo(packageName));
            }

            /** No update is available, so no flow starts. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
                                                    int requestCode) {
                return false;
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options,
                                                    int requestCode) {
                return false;
            }

            /** No install ever runs, so listeners are never called. */
            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forResult(null);
            }
        };
    }
}
