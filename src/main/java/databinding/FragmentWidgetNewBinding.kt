/*
 * Wraps the inflated widget-gallery layout in typed view references. Every child is looked up with
 * req as the properties initialize, so one missing id aborts construction with a
 * NullPointerException naming that id. Each preview is wrapped in one of seven small ViewBinding
 * classes that search only inside their own view, and the fourteen previews reuse those classes in
 * pairs. The data-binding overrides do no binding work, so the class serves only as a holder of
 * views.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.accurate.weather.forecast.weather.live.R
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of fragment_widget_new (the widget gallery): the toolbar's back image, the ad slots and
 * the 14 widget previews, each an included layout_widget_preview_N.
 */
class FragmentWidgetNewBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    /**
     * Lookups run in declaration order; the first id absent from root throws, and later properties
     * are never assigned.
     */
    @JvmField val imgBack: ImageView = root.req(R.id.imgBack)
    @JvmField val flBannerAds: FrameLayout = root.req(R.id.flBannerAds)
    @JvmField val flAdsTop: FrameLayout = root.req(R.id.flAdsTop)
    @JvmField val llAdsNativeTop: LinearLayout = root.req(R.id.llAdsNativeTop)
    /**
     * The view found under includeShimmerTop becomes the shimmer binding's root as it stands, with
     * no child search, so that view must be a ShimmerFrameLayout or construction fails with a
     * ClassCastException.
     */
    @JvmField val includeShimmerTop = ShimmerNativeBinding(root.req(R.id.includeShimmerTop))
    /**
     * Each preview is found here by its id, and then its binding resolves the children inside it;
     * because that search is scoped, the tvTemperature of viewWidget1 and that of viewWidget5 are
     * different views even though they share an id.
     */
    @JvmField val viewWidget1 = WidgetPreview1Binding(root.req<View>(R.id.viewWidget1))
    @JvmField val viewWidget2 = WidgetPreview2Binding(root.req<View>(R.id.viewWidget2))
    @JvmField val viewWidget3 = WidgetPreview3Binding(root.req<View>(R.id.viewWidget3))
    /**
     * viewWidget4 reuses the widget 2 binding, so a preview layout must keep every id its shared
     * binding class expects, or the whole gallery binding fails to build.
     */
    @JvmField val viewWidget4 = WidgetPreview2Binding(root.req<View>(R.id.viewWidget4))
    @JvmField val viewWidget5 = WidgetPreview1Binding(root.req<View>(R.id.viewWidget5))
    @JvmField val viewWidget6 = WidgetPreview3Binding(root.req<View>(R.id.viewWidget6))
    @JvmField val viewWidget7 = WidgetPreview4Binding(root.req<View>(R.id.viewWidget7))
    @JvmField val viewWidget8 = WidgetPreview5Binding(root.req<View>(R.id.viewWidget8))
    @JvmField val viewWidget9 = WidgetPreview5Binding(root.req<View>(R.id.viewWidget9))
    @JvmField val viewWidget10 = WidgetPreview4Binding(root.req<View>(R.id.viewWidget10))
    @JvmField val viewWidget11 = WidgetPreview6Binding(root.req<View>(R.id.viewWidget11))
    @JvmField val viewWidget12 = WidgetPreview6Binding(root.req<View>(R.id.viewWidget12))
    @JvmField val viewWidget13 = WidgetPreview7Binding(root.req<View>(R.id.viewWidget13))
    @JvmField val viewWidget14 = WidgetPreview7Binding(root.req<View>(R.id.viewWidget14))

    /**
     * Runs after all property initializers, so the root is tagged with this binding only once
     * every lookup has succeeded; DataBindingUtil.getBinding reads that tag back from the root.
     */
    init {
        setRootTag(root)
    }

    /**
     * The constructor declares zero observable fields, so there is no field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = true

    /**
     * This class has no binding expressions, so there is nothing to execute.
     */
    override fun executeBindings() {}

    /**
     * requestRebind only schedules executeBindings, which does nothing here, so invalidation has
     * no visible effect.
     */
    override fun invalidateAll() {
        requestRebind()
    }

    /**
     * Always false, matching the empty executeBindings: no work can be pending.
     */
    override fun hasPendingBindings(): Boolean = false
}

/** The view under this id, as generated view bindings require it. */
private fun <T : View> View.req(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** The included native-ad shimmer; the include's id names its root, the shimmer layout. */
class ShimmerNativeBinding(@JvmField val shimmerContainerNative: ShimmerFrameLayout) : ViewBinding {
    override fun getRoot(): View = shimmerContainerNative
}

/** Preview of widget 1 (views 1 and 5). */
class WidgetPreview1Binding(@JvmField val layoutWidget: View) : ViewBinding {
    @JvmField val imgBackground: ImageView = layoutWidget.req(R.id.imgBackground)
    @JvmField val tvAddress: TextView = layoutWidget.req(R.id.tvAddress)
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val imgAd: ImageView = layoutWidget.req(R.id.imgAd)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 2 (views 2 and 4). */
class WidgetPreview2Binding(@JvmField val layoutWidget: View) : ViewBinding {
    /**
     * Widget 2's binding requires only these two children; any other views in that layout stay
     * unbound and cannot be reached through this class.
     */
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvContentWeather: TextView = layoutWidget.req(R.id.tvContentWeather)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 3 (views 3 and 6). */
class WidgetPreview3Binding(@JvmField val layoutWidget: View) : ViewBinding {
    @JvmField val tvCity: TextView = layoutWidget.req(R.id.tvCity)
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvContentWeather: TextView = layoutWidget.req(R.id.tvContentWeather)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 4 (views 7 and 10). */
class WidgetPreview4Binding(@JvmField val layoutWidget: View) : ViewBinding {
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvContentWeather: TextView = layoutWidget.req(R.id.tvContentWeather)
    @JvmField val tvRaysUV: TextView = layoutWidget.req(R.id.tvRaysUV)
    @JvmField val tvAmountOfRain: TextView = layoutWidget.req(R.id.tvAmountOfRain)
    @JvmField val tvVision: TextView = layoutWidget.req(R.id.tvVision)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 5 (views 8 and 9). */
class WidgetPreview5Binding(@JvmField val layoutWidget: View) : ViewBinding {
    @JvmField val tvAddress: TextView = layoutWidget.req(R.id.tvAddress)
    @JvmField val tvCity: TextView = layoutWidget.req(R.id.tvCity)
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvContentWeather: TextView = layoutWidget.req(R.id.tvContentWeather)
    @JvmField val tvRaysUV: TextView = layoutWidget.req(R.id.tvRaysUV)
    @JvmField val tvAmountOfRain: TextView = layoutWidget.req(R.id.tvAmountOfRain)
    @JvmField val tvVision: TextView = layoutWidget.req(R.id.tvVision)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 6 (views 11 and 12): today plus six days. */
class WidgetPreview6Binding(@JvmField val layoutWidget: View) : ViewBinding {
    /**
     * This is the largest preview binding, with nineteen required children; if any one is missing,
     * the gallery binding cannot be built.
     */
    @JvmField val icAd: ImageView = layoutWidget.req(R.id.icAd)
    @JvmField val tvAddress: TextView = layoutWidget.req(R.id.tvAddress)
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvRaysUV: TextView = layoutWidget.req(R.id.tvRaysUV)
    @JvmField val tvAmountOfRain: TextView = layoutWidget.req(R.id.tvAmountOfRain)
    @JvmField val tvVision: TextView = layoutWidget.req(R.id.tvVision)
    @JvmField val tvCalenderDay1: TextView = layoutWidget.req(R.id.tvCalenderDay1)
    @JvmField val tvCalenderDay2: TextView = layoutWidget.req(R.id.tvCalenderDay2)
    @JvmField val tvCalenderDay3: TextView = layoutWidget.req(R.id.tvCalenderDay3)
    @JvmField val tvCalenderDay4: TextView = layoutWidget.req(R.id.tvCalenderDay4)
    @JvmField val tvCalenderDay5: TextView = layoutWidget.req(R.id.tvCalenderDay5)
    @JvmField val tvCalenderDay6: TextView = layoutWidget.req(R.id.tvCalenderDay6)
    @JvmField val imgWeatherDay2: ImageView = layoutWidget.req(R.id.imgWeatherDay2)
    @JvmField val tvTemperatureDay1: TextView = layoutWidget.req(R.id.tvTemperatureDay1)
    @JvmField val tvTemperatureDay2: TextView = layoutWidget.req(R.id.tvTemperatureDay2)
    @JvmField val tvTemperatureDay3: TextView = layoutWidget.req(R.id.tvTemperatureDay3)
    @JvmField val tvTemperatureDay4: TextView = layoutWidget.req(R.id.tvTemperatureDay4)
    @JvmField val tvTemperatureDay5: TextView = layoutWidget.req(R.id.tvTemperatureDay5)
    @JvmField val tvTemperatureDay6: TextView = layoutWidget.req(R.id.tvTemperatureDay6)
    override fun getRoot(): View = layoutWidget
}

/** Preview of widget 7 (views 13 and 14): three hours and the warning line. */
class WidgetPreview7Binding(@JvmField val layoutWidget: View) : ViewBinding {
    /**
     * Widget 7 needs ten children; its tvAddress and tvTemperature ids also occur in other
     * previews, and each is found inside its own root.
     */
    @JvmField val icAd: ImageView = layoutWidget.req(R.id.icAd)
    @JvmField val tvAddress: TextView = layoutWidget.req(R.id.tvAddress)
    @JvmField val tvTemperature: TextView = layoutWidget.req(R.id.tvTemperature)
    @JvmField val tvTime1: TextView = layoutWidget.req(R.id.tvTime1)
    @JvmField val tvTime2: TextView = layoutWidget.req(R.id.tvTime2)
    @JvmField val tvTime3: TextView = layoutWidget.req(R.id.tvTime3)
    @JvmField val tvTemperatureTime1: TextView = layoutWidget.req(R.id.tvTemperatureTime1)
    @JvmField val tvTemperatureTime2: TextView = layoutWidget.req(R.id.tvTemperatureTime2)
    @JvmField val tvTemperatureTime3: TextView = layoutWidget.req(R.id.tvTemperatureTime3)
    @JvmField val tvContentWeatherWarnings: TextView = layoutWidget.req(R.id.tvContentWeatherWarnings)
    override fun getRoot(): View = layoutWidget
}
