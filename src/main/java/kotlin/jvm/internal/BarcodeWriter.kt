/*
 * Turns a per-module pattern of dark and light bars into a scaled one-dimensional barcode bitmap,
 * and holds shared static helpers. Subclasses supply the pattern through encodeContent; encode
 * then pads it with a quiet zone, scales it to the requested width and paints the dark modules as
 * full-height columns. The companion object gathers unrelated helpers: writing alternating runs of
 * bars, building weather notification content from stored preferences and current conditions,
 * picking a random greeting, building a Graph API staging upload request, saving a location with a
 * timestamp, copying collections into arrays, and making AdError values. The helpers share no
 * state apart from the two empty arrays in the companion object.
 */
package kotlin.jvm.internal

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.datastore.PreferenceDataSource
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.model.TitleRandomNotifyStatusBar
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod
import com.google.android.gms.ads.AdError
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import notification.Content
import notification.Item
import kotlinx.datetime.toKotlinInstant
import kotlin.reflect.KClass
import java.io.File
import java.io.FileNotFoundException
import java.time.Clock
import kotlin.math.roundToInt

/**
 * Subclasses only need to implement encodeContent and createOutput; the inherited encode handles
 * validation, margins and scaling.
 */
abstract class BarcodeWriter : Writer {
    open fun getHint(): String? {
        return null
    }

    /**
     * Must return one entry per module, where true means a dark bar; encode paints one column of
     * width `multiple` for each entry, so the array length fixes the minimum output width.
     */
    abstract fun encodeContent(contents: String): BooleanArray

    /**
     * The margin is the total quiet zone across both sides, not per side, because encode adds it
     * once to the code length.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    /**
     * Ignores `format`, so subclasses that care about the format have to check it themselves
     * before or after calling this.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        // Empty contents are rejected before the size check, so a call with empty contents and a
        // negative size reports the empty-contents error.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else if (width < 0 || height < 0) {
            throw IllegalArgumentException("Negative size is not allowed. Input: ${width}x$height")
        } else {
            var quietZone: Int = this.getDefaultMargin()
            // A MARGIN hint replaces the default; its value is parsed from toString, so a
            // non-numeric hint throws NumberFormatException.
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString())
                }
            }

            val code: BooleanArray = this.encodeContent(contents)
            // The width is raised to at least code plus quiet zone, so a requested width of 0
            // still yields a readable barcode; the height is at least 1.
            val outputWidth: Int = Math.max(width, code.size + quietZone)
            val outputHeight: Int = Math.max(1, height)
            // Integer scale factor for each module. Example: 95 modules, margin 10 and width 300
            // give outputWidth 300 and multiple 300 / 105 = 2.
            val multiple: Int = outputWidth / (code.size + quietZone)
            // Centers the scaled code and leaves the leftover pixels split between the two sides.
            // With the numbers above, (300 - 190) / 2 = 55, so the first module starts at x = 55
            // and about 55 pixels remain on the right.
            val leftPadding: Int = (outputWidth - code.size * multiple) / 2
            val output: BitMatrix = BitMatrix(outputWidth, outputHeight)
            var inputX = 0
            var outputX = leftPadding

            // Walks the pattern and the output in step; light modules are only skipped over,
            // because a new BitMatrix starts all clear.
            while (inputX < code.size) {
                if (code[inputX]) {
                    // Each dark module fills a column `multiple` pixels wide across the full
                    // output height.
                    output.setRegion(outputX, 0, multiple, outputHeight)
                }

                ++inputX
                outputX += multiple
            }

            return output
        }
    }

    open fun getAltText(): String? {
        return null
    }

    open fun getLabel(): String? {
        return null
    }

    abstract fun createOutput(): Any?

    companion object {
        // Shared zero-length array that toObjectArray returns for empty collections, so every such
        // call gets the same instance instead of a new allocation.
        @JvmField
        val emptyObjectArray: Array<Any?> = arrayOf()
        @JvmField
        val emptyItemArray: Array<KClass<*>> = arrayOf()

        // Writes `runs` as alternating bars into `dayIndex`, starting at `index` with `color`, and
        // returns the total number of modules written. Example: runs [1, 2, 3] with color true
        // from index 0 set position 0 true, positions 1–2 false and positions 3–5 true, and return
        // 6. Runs that go past the array end throw ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun fillRuns(dayIndex: BooleanArray, index: Int, runs: IntArray, color: Boolean): Int {
            var total: Int = index
            var setColor: Boolean = color
            var count: Int = 0
            for (run in runs) {
                var i: Int = 0
                while (i < run) {
                    dayIndex[total] = setColor
                    ++i
                    ++total
                }
                count += run
                // Flips the color after every run, including an empty one, so a zero-length run
                // just swaps the color of the next run.
                setColor = setColor xor true
            }
            return count
        }


        // Picks one warning, or a neutral summary, from the current conditions, the AQI and the
        // user's notification switches, and packs it with the location and a formatted temperature
        // into a Content. A null `current` gives UV 0, no condition id and a "-" temperature, so
        // only the AQI branches or the summary can be chosen.
        @JvmStatic
        fun buildWeatherNotification(
            context: Context,
            current: CurrentAndWeatherItem?,
            locationName: String,
            aqi: Int
        ): Content {
            // Each switch is read from the private "pref_weather" file and defaults to true, so a
            // category stays enabled until the user turns it off.
            val temperatureNotify = context.getSharedPreferences("pref_weather", 0)
                .getBoolean("KEY_TEMPERATURE_NOTIFY_PRO", true)
            val rainPrecipNotify = context.getSharedPreferences("pref_weather", 0)
                .getBoolean("KEY_RAIN_NOTIFY_PRO", true)
            val stormNotify = context.getSharedPreferences("pref_weather", 0)
                .getBoolean("KEY_STORM_NOTIFY_PRO", true)
            val airQualityNotify = context.getSharedPreferences("pref_weather", 0)
                .getBoolean("KEY_AIR_WARNING_NOTIFY_PRO", true)
            // Condition code groups used for matching in the `when` below; a code outside all four
            // groups can only lead to the UV, AQI or summary branches.
            val suggestionThunder = listOf(200, 201, 202, 210, 211, 212, 221, 230, 231, 232)
            val suggestionRain = listOf(500, 501, 502, 503, 504, 511, 520, 521, 522, 531)
            val suggestionDrizzle = listOf(300, 301, 302, 310, 311, 312, 313, 314, 321)
            val suggestionSnow = listOf(600, 601, 602, 611, 612, 613, 615, 616, 620, 621, 622)
            // A missing UV reading counts as 0.0, which fails every UV threshold.
            val uvIndex = current?.current?.uvi ?: 0.0
            val firstWeather = current?.weatherItems?.firstOrNull()
            val conditionId = firstWeather?.weatherId
            val weatherDesc = firstWeather?.description
            val iconCode = firstWeather?.icon
            var title: String
            val items: Array<Item>
            var isAlert: Boolean
            // Branches are tried top to bottom, and the first match wins, so more severe cases
            // come first. Example: UV 9 with AQI 350 fails UV >= 11, then matches AQI > 300 and
            // gives the hazardous-air title before the very-high-UV branch is reached.
            when {
                uvIndex >= 11 && temperatureNotify -> {
                    // Extreme UV (>= 11)
                    title = context.getString(R.string.extreme_uv_levels)
                    items = arrayOf(
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor),
                        Item(context.getString(R.string.sunglasses), R.drawable.ic_sunglasses),
                        Item(context.getString(R.string.hat), R.drawable.ic_hat)
                    )
                    isAlert = true
                }
                aqi > 300 && airQualityNotify -> {
                    // Hazardous air quality (AQI > 300)
                    title = context.getString(R.string.hazardous_air_quality)
                    items = arrayOf(
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor),
                        Item(context.getString(R.string.mask), R.drawable.ic_mask),
                        Item(context.getString(R.string.car), R.drawable.ic_car)
                    )
                    isAlert = true
                }
                // A null conditionId is not in any list, so the condition-code branches are
                // skipped when there is no weather item.
                conditionId in suggestionThunder && stormNotify -> {
                    title = weatherDesc ?: ""
                    items = arrayOf(
                        Item(context.getString(R.string.raincoat), R.drawable.ic_rain_coat),
                        Item(context.getString(R.string.car), R.drawable.ic_car),
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor)
                    )
                    isAlert = true
                }
                uvIndex >= 8 && temperatureNotify -> {
                    // Very High UV (8–10.99)
                    title = context.getString(R.string.very_high_uv_levels)
                    items = arrayOf(
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor),
                        Item(context.getString(R.string.sunglasses), R.drawable.ic_sunglasses),
                        Item(context.getString(R.string.hat), R.drawable.ic_hat)
                    )
                    isAlert = true
                }
                aqi in 201..300 && airQualityNotify -> {
                    // Very Unhealthy (AQI 201–300)
                    title = context.getString(R.string.very_unhealthy_air_quality)
                    items = arrayOf(
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor),
                        Item(context.getString(R.string.mask), R.drawable.ic_mask),
                        Item(context.getString(R.string.car), R.drawable.ic_car)
                    )
                    isAlert = true
                }
                uvIndex >= 6 && temperatureNotify -> {
                    // High UV (6–7.99)
                    title = context.getString(R.string.high_uv_index)
                    items = arrayOf(
                        Item(context.getString(R.string.uv_index), R.drawable.ic_uv_index),
                        Item(context.getString(R.string.sunglasses), R.drawable.ic_sunglasses),
                        Item(context.getString(R.string.hat), R.drawable.ic_hat)
                    )
                    isAlert = true
                }
                aqi in 101..200 && airQualityNotify -> {
                    title = context.getString(R.string.unhealthy_air_quality)
                    items = arrayOf(
                        Item(context.getString(R.string.indoors), R.drawable.ic_indoor),
                        Item(context.getString(R.string.mask), R.drawable.ic_mask),
                        Item(context.getString(R.string.car), R.drawable.ic_car)
                    )
                    isAlert = true
                }
                // Rain comes before snow and drizzle, and all three come after every UV and AQI
                // warning, so precipitation only leads the notification when the air quality and
                // UV are below their thresholds.
                conditionId in suggestionRain && rainPrecipNotify -> {
                    title = weatherDesc ?: ""
                    items = arrayOf(
                        Item(context.getString(R.string.raincoat), R.drawable.ic_rain_coat),
                        Item(context.getString(R.string.umbrella), R.drawable.ic_umbrella),
                        Item(context.getString(R.string.car), R.drawable.ic_car)
                    )
                    isAlert = true
                }
                // Unlike the other condition branches, snow is not gated by a preference switch
                // and is reported whenever its code matches.
                conditionId in suggestionSnow -> {
                    title = weatherDesc ?: ""
                    items = arrayOf(
                        Item(context.getString(R.string.raincoat), R.drawable.ic_rain_coat),
                        Item(context.getString(R.string.skiing), R.drawable.ic_skiing),
                        Item(context.getString(R.string.scarf), R.drawable.ic_scarf)
                    )
                    isAlert = true
                }
                conditionId in suggestionDrizzle && rainPrecipNotify -> {
                    title = weatherDesc ?: ""
                    items = arrayOf(
                        Item(context.getString(R.string.raincoat), R.drawable.ic_rain_coat),
                        Item(context.getString(R.string.umbrella), R.drawable.ic_umbrella),
                        Item(context.getString(R.string.car), R.drawable.ic_car)
                    )
                    isAlert = true
                }
                else -> {
                    // No warning: general shortcuts plus an icon for the current condition
                    val iconRes = when (iconCode) {
                        "01d" -> R.drawable.ic_sun_notify
                        "01n" -> R.drawable.ic_moon_night_notify
                        "02d" -> R.drawable.ic_summary_notify
                        "02n" -> R.drawable.ic_summary_night_notify
                        "03d", "03n", "04d", "04n" -> R.drawable.ic_cloud_lock_small_notify
                        "09d" -> R.drawable.ic_rain_notify
                        "09n" -> R.drawable.ic_rain_night_notify
                        "10d" -> R.drawable.ic_rain_notify
                        "10n" -> R.drawable.ic_rain_night_notify
                        "11d", "11n" -> R.drawable.ic_storm_notify
                        "13d" -> R.drawable.ic_snow_notify
                        "13n" -> R.drawable.ic_snow_night_notify
                        else -> R.drawable.ic_summary_notify
                    }
                    // An empty title, together with isAlert set to false, marks the plain summary;
                    // its fourth item has an empty label and only carries the condition icon.
                    title = ""
                    items = arrayOf(
                        Item(context.getString(R.string.hourly), R.drawable.ic_by_times),
                        Item(context.getString(R.string.daily), R.drawable.ic_by_dates),
                        Item(context.getString(R.string.air_quality_index), R.drawable.ic_round_air),
                        Item("", iconRes)
                    )
                    isAlert = false
                }
            }
            val tempFallback = "-"
            // The temperature is stored in Celsius and converted only for display; the unit comes
            // from the separate "data" preferences and defaults to "metric".
            val tempStd = current?.current?.temp?.let { temp ->
                val unit = context.getSharedPreferences("data", 0)
                    .getString("unit", "metric") ?: "metric"
                // Any unit other than "imperial" is shown unconverted. Example: 21.4 gives 21.4 ×
                // 1.8 + 32 = 70.52, which rounds to "71°"; in metric it rounds to "21°".
                if (unit == "imperial") {
                    val fah = (temp * 1.8 + 32).roundToInt()
                    "$fah°"
                } else {
                    "${temp.roundToInt()}°"
                }
            } ?: tempFallback
            return Content(locationName, tempStd, title, items, isAlert)
        }

        // The unchecked cast assumes the platform returns a NotificationManager for
        // NOTIFICATION_SERVICE.
        @JvmStatic
        fun Context.getNotificationManager(): NotificationManager {
            return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // Builds all seven localized messages on every call and returns one chosen uniformly at
        // random with the default Random.
        @JvmStatic
        fun pickRandomGreeting(context: Context): TitleRandomNotifyStatusBar {
            val messagesNotify = listOf(
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.have_a_wonderful_day),
                    R.drawable.ic_smile_heart
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.make_the_most_of_this_fantastic_day),
                    R.drawable.ic_heart
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.wishing_you_a_delightful_day),
                    R.drawable.ic_heart
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.may_your_day_be_filled_with_joy_and_happiness),
                    R.drawable.ic_heart_double
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.embrace_the_day_and_enjoy_every_moment),
                    R.drawable.ic_smile
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.here_s_to_an_amazing_day_ahead),
                    R.drawable.ic_heart_green
                ),
                TitleRandomNotifyStatusBar(
                    context.getString(R.string.have_a_truly_fantastic_and_memorable_day),
                    R.drawable.ic_heart_triple
                )
            )
            return messagesNotify.random()
        }

        @JvmStatic
        fun isMediaContentUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        // Builds, but does not run, a POST to "me/staging_resources" with a single "file"
        // parameter wrapping the image; the caller must execute it, and the result arrives through
        // `callback`.
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun buildStagingRequest(token: AccessToken, imageUri: Uri, callback: GraphRequest.Callback?): GraphRequest {
            val uriPath = imageUri.path
            val isFileScheme = "file".equals(imageUri.scheme, ignoreCase = true)

            val param: Bundle
            // A file URI without a path fails this test and, since its scheme is not "content",
            // falls through to the exception below.
            if (isFileScheme && uriPath != null) {
                val file = File(uriPath)
                // Opening the descriptor throws FileNotFoundException when the file is missing or
                // unreadable, which is why this method declares it.
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val resourceWithMime = ParcelableResourceWithMimeType(pfd)
                param = Bundle(1)
                param.putParcelable("file", resourceWithMime)
                val request = GraphRequest(token, "me/staging_resources", param, HttpMethod.POST, callback)
                return request
            } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
                val resource = ParcelableResourceWithMimeType(imageUri)
                param = Bundle(1)
                param.putParcelable("file", resource)
                val request = GraphRequest(token, "me/staging_resources", param, HttpMethod.POST, callback)
                return request
            } else {
                // Any other scheme, such as http, is rejected here before a request is built.
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }

        // Stores the coordinates, address and type with the current time as the saved preferred
        // location; `ds` must be a PreferenceDataSourceImpl, otherwise the cast throws
        // ClassCastException.
        @JvmStatic
        suspend fun queryWeatherAtNow(ds: PreferenceDataSource, lat: Double, lon: Double, address: String, type: String) {
            // Epoch milliseconds are taken from a UTC clock, so the stored value does not depend
            // on the device time zone.
            val currentDateTime = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds()
            return currentDateTime.let {
                (ds as PreferenceDataSourceImpl).savePreferredLocation(lat, lon, it, address, type)
            }
        }

        // Copies a collection into a new Object array, and trusts the iterator rather than `size`,
        // so it still works when the element count changes during iteration.
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Empty input returns the shared empty array rather than allocating a new one.
            if (size == 0) {
                return BarcodeWriter.emptyObjectArray
            } else {
                val it = collection.iterator()
                if (!it.hasNext()) {
                    return BarcodeWriter.emptyObjectArray
                } else {
                    // Starts with the reported size; the loop below grows or trims the array if
                    // iteration yields more or fewer elements.
                    var result = arrayOfNulls<Any>(size)
                    var i = 0

                    while (true) {
                        result[i++] = it.next()
                        // Once the array is full and elements remain, it grows by about 1.5×.
                        // Example: i = 4 gives (13) >>> 1 = 6.
                        if (i >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }

                            // grow by roughly 1.5x
                            var newSize = (i * 3 + 1).ushr(1)
                            // If i * 3 + 1 overflows, the new size is no larger than i, so it is
                            // clamped to Int.MAX_VALUE - 2, or OutOfMemoryError is thrown when
                            // even that would not grow the array.
                            if (newSize <= i) {
                                if (i >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }

                                newSize = Int.MAX_VALUE - 2
                            }

                            result = result.copyOf(newSize)
                        } else if (!it.hasNext()) {
                            // Fewer elements than expected trims the array to the exact count.
                            return result.copyOf(i)
                        }
                    }
                }
            }
        }

        // Fills `array` when the collection fits and otherwise allocates a new array of the same
        // component type. When `array` is longer than the element count, the slot after the last
        // element is set to null, as in Java's toArray(T[]).
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            // An empty collection only nulls slot 0 of a non-empty `array` and returns the
            // caller's array.
            if (size == 0) {
                var result = array
                if (array.size > 0) {
                    result = array
                    array[0] = null
                }

                return result
            } else {
                val it = collection.iterator()
                if (!it.hasNext()) {
                    var result = array
                    if (array.size > 0) {
                        result = array
                        array[0] = null
                    }

                    return result
                } else {
                    // Reflection keeps the runtime component type, so a String[] passed in yields
                    // a String[] result and not a plain Object[].
                    @Suppress("UNCHECKED_CAST")
                    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                        array.javaClass.componentType,
                        size
                    ) as Array<Any?>
                    var i = 0

                    while (true) {
                        result[i++] = it.next()
                        if (i >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }

                            // grow by roughly 1.5x
                            var newSize = (i * 3 + 1).ushr(1)
                            if (newSize <= i) {
                                if (i >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }

                                newSize = Int.MAX_VALUE - 2
                            }

                            result = result.copyOf(newSize)
                        } else if (!it.hasNext()) {
                            // The caller's array keeps its length, so only the next slot is
                            // cleared to mark the end. A grown copy is trimmed to the exact count
                            // instead.
                            if (result === array) {
                                array[i] = null
                                result = array
                            } else {
                                result = result.copyOf(i)
                            }

                            return result
                        }
                    }
                }
            }
        }

        // Wraps a code and message into an AdError tagged with a fixed domain string, which
        // receivers can read back through getDomain.
        @JvmStatic
        fun createMintegralError(code: Int, message: String): AdError =
            AdError(code, message, "com.google.ads.mediation.mintegral")

        // Same as createMintegralError but with a different fixed domain string, so the two kinds
        // of error can be told apart by domain.
        @JvmStatic
        fun createMbridgeError(code: Int, message: String): AdError =
            AdError(code, message, "com.mbridge.msdk")
    }
}
