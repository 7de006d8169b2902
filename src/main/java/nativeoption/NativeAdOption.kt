package nativeoption

/** Options of a native slot's loading view: which loading layout kind it shows. */
class NativeAdOption(val loadingKind: Int)
