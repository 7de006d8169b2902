package config

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import model.LanguageItem

/**
 * What the splash hands the first-open language module: ad units and flags for its native ads,
 * the layouts it inflates, its bar colours, and the languages it lists.
 */
class LanguageOpenConfig(
    /** Native ad unit of the first list screen. */
    val title: String,
    /** The high-floor native ad unit of the first list screen. */
    val altTitle: String,
    val interAdUnitId: String,
    /** Native ad unit of the select screen. */
    val nativeTitle: String,
    /** Native ads may be shown. */
    val adEnabled: Boolean,
    /** Both native layouts are available, the plain one and the meta one. */
    val hasMultipleLayouts: Boolean,
    /** The meta layout is the one used (else the plain layout with the meta one joined). */
    val isDefaultLayout: Boolean,
    @LayoutRes val layoutToolbarLFOId: Int,
    @LayoutRes val itemLayoutId: Int,
    @LayoutRes val layoutDefault: Int,
    @LayoutRes val layoutAlt: Int,
    @LayoutRes val nativeBigLayoutId: Int,
    @LayoutRes val nativeMetaLayoutId: Int,
    @ColorRes val statusBarColorId: Int,
    val lightStatusBar: Boolean,
    @ColorRes val backgroundColorId: Int?,
    /** A tap on a row opens the select screen (with its own native ad). */
    val navigateToSelect: Boolean,
    val showRequestRepeat: Boolean,
    val languages: List<LanguageItem>,
    /** How many rows the list shows before it scrolls. */
    val previewCount: Int,
    val defaultLanguageCode: String,
    val initValue: Int,
    /** The high-floor native ad unit of the select screen. */
    val altNativeTitle: String,
    val interHighAdUnitId: String,
    /** The first list screen uses the high-floor unit. */
    val useAltTitle: Boolean,
    /** The select screen uses the high-floor unit. */
    val useAltNative: Boolean,
) {
    /** The loading (meta) layout is used in place of the big one. */
    val nativeMetaEnabled: Boolean get() = isDefaultLayout
    val nativeMetaReady: Boolean get() = hasMultipleLayouts
}
