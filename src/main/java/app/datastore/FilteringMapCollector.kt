/*
 * Routes each emitted value through one of four branches chosen by the fixed caseIndex. Cached
 * location preferences are either filtered against the default instance or turned into a
 * SavedLocation, and a weather list is reduced to a UV index float. Any other index treats the
 * value as an Activity and gates it on the ad dialog state. The casts throw ClassCastException on
 * emit unless each caseIndex is paired with a flow of the matching type.
 */
package app.datastore

import android.app.Activity
import location.SavedLocation
import com.elrino.weatherapero.data.datastore.model.CachedLocationPreferences
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flow operators; [caseIndex] selects the filter or mapping
 * applied before values are passed on to [downstream].
 */
class FilteringMapCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Values equal to the default instance are dropped, so nothing reaches downstream
                // until some field differs from its default.
                if ((value as CachedLocationPreferences) != CachedLocationPreferences.getDefaultInstance()) downstream.emit(value)
            }
            1 -> {
                val cachedLocationPreferences = value as CachedLocationPreferences
                downstream.emit(
                    SavedLocation(
                        cachedLocationPreferences.timeEpoch,
                        cachedLocationPreferences.longitude,
                        cachedLocationPreferences.latitude,
                        cachedLocationPreferences.accuracy,
                        null,
                        null
                    )
                )
            }
            2 -> {
                val item = (value as List<CurrentAndWeatherItem>).firstOrNull()
                // An empty list, a null current or a null uvi all emit 0f rather than skipping the
                // emission.
                val uvi = item?.current?.uvi?.toFloat() ?: 0f
                downstream.emit(uvi)
            }
            else -> {
                val activity = value as Activity
                val adDialog = AdOpen.adDialog
                val isDismissed = adDialog?.isDismissed
                // The activity is swallowed only while an undismissed ad dialog belongs to an
                // activity of the same class; otherwise it passes through.
                if (adDialog == null || isDismissed == null || isDismissed.get() || AdOpen.adDialog!!.activity.javaClass !== activity.javaClass) {
                    downstream.emit(value)
                }
            }
        }
    }
}
