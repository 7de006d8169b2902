package app.ads.nativeload

/** Another layout a native slot's ad may be drawn in, beside the config's own layout. */
data class JoinedLayout(val layoutId: Int)
