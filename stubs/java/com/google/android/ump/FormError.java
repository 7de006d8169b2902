// Stand-in for the Google User Messaging Platform (UMP) SDK (no registry serves it here): no consent form is ever required.
package com.google.android.ump;

/** No instance is ever made here: no form ever fails. */
public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
