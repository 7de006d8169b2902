package com.ads.control.helper

/** How a native slot hides while it shows no ad: GONE frees its space, INVISIBLE keeps it. */
enum class AdOptionVisibility {
    GONE,
    INVISIBLE,
}
