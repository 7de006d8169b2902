// Stand-in for the Facebook SDK (no registry serves it here).
package com.facebook;

public enum HttpMethod {
    POST
}
