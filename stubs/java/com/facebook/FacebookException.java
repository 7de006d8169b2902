// Stand-in for the Facebook SDK (no registry serves it here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
