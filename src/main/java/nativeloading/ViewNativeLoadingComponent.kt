package nativeloading

import nativeoption.NativeAdOption

/** Builds the loading-view option of a native slot for one loading layout kind. */
class ViewNativeLoadingComponent(private val kind: Int) {
    lateinit var nativeOption: NativeAdOption
        private set

    fun build() {
        nativeOption = NativeAdOption(kind)
    }
}
