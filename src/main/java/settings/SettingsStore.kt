package settings

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

/**
 * App-wide state and unit settings. App creates the one instance at start; the unit getters read
 * the WEATHER_SHARED_PRE preferences that the settings screen writes.
 */
class SettingsStore private constructor(private val context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("WEATHER_SHARED_PRE", Context.MODE_PRIVATE)

    /** Remote configuration handed over at start; null while none is set. */
    @JvmField
    var configHolder: Any? = null

    /** False while the start-up ads and consent are pending; true once main may be shown. */
    @JvmField
    val readyLiveData = MutableLiveData<Boolean>()

    @JvmField
    val isAdLoading = MutableLiveData<Boolean>()

    /** Dialogs open right now. */
    @JvmField
    val openDialogs = ArrayList<Any>()

    val isNetworkAvailable: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    fun getRainUnit(): String? = preferences.getString("AMOUNT_OF_RAIN_UNIT", "mm")

    fun getDistanceUnit(): String? = preferences.getString("DISTANCE_UNIT", "klm")

    fun getTemperatureUnit(): String? = preferences.getString("TEMPERATURE_UNIT", "C")

    fun getWindSpeedUnit(): String? = preferences.getString("WIND_SPEED_UNIT", "km/h")

    fun getTimeFormat(): String? = preferences.getString("TIME_FORMAT", "hh:mm a")

    /** Fragments told when remote config is ready (Home registers while attached). */
    @JvmField
    val readyListeners = ArrayList<callback.ViewLifecycleCallbacks>()

    /** Zone of the shown location, written by Home as TIME_ZONE; the device zone until then. */
    fun getZoneId(): String =
        preferences.getString("TIME_ZONE", null).takeUnless { it.isNullOrEmpty() }
            ?: java.util.TimeZone.getDefault().id

    /** No second popup while an exit dialog is open. */
    fun shouldHideNoInternetPopup(): Boolean = openDialogs.isNotEmpty()

    companion object {
        @Volatile
        private var store: SettingsStore? = null

        /** Called once by App.onCreate. */
        @JvmStatic
        fun create(context: Context): SettingsStore =
            SettingsStore(context.applicationContext ?: context).also { store = it }

        @JvmStatic
        fun getInstance(): SettingsStore = store!!

        @JvmStatic
        fun getShared(): SettingsStore = getInstance()

        @JvmStatic
        fun getPrefs(): SettingsStore = getInstance()
    }
}
