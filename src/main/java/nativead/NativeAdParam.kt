package nativead

import app.ads.nativeload.Stopped

/** Ready-made requests for a native slot. */
object NativeAdParam {
    /** Load an ad now. */
    @JvmField
    val REQUEST = Stopped
}
