// Stand-in for the Play In-App Updates library (no registry serves it here): no update is ever available.
package com.google.android.play.core.install;

/** No instance is ever made here: no install ever runs. */
public abstract class InstallState {
    public abstract int installStatus();
}
