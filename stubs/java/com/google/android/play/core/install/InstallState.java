// Stand-in for the Play In-App Updates library (no registry serves it here): no update is ever available.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();

    public abstract int installErrorCode();

    public abstract String packageName();
}
