// Stand-in for the Facebook SDK (no registry serves it here): nobody is ever signed in.
package com.facebook;

public final class AccessToken {
}
