/*
 * Shows a short weather summary over the lock screen and can wake the screen to do so. In onCreate
 * a coroutine on the injected scope reads the preferred location once, then fills the views from
 * single first() reads of cached current weather, the location name, the air pollution state and
 * the daily forecast. updateWarning turns the air quality index and a daily item into warning
 * text. The show-when-locked and turn-screen-on settings made in onCreate are undone in onDestroy,
 * and the window is reconfigured on each focus change.
 */
package com.elrino.weatherapero.reminder

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import app.databinding.BaseWeatherNotificationBinding
import app.datastore.PreferenceDataSource
import app.helpers.MiscHelpers
import app.weather.core.AirPollutionRepository
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.core.BaseActivity
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.utils.WeatherUtils
import screen.WindowHelper
import settings.SettingsStore
import keyguard.KeyguardHelper
import viewmodel.MainViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ReminderLockScreenActivity : BaseActivity<BaseWeatherNotificationBinding, MainViewModel>(MainViewModel::class.java) {

    override fun initViewModel(viewModel: MainViewModel) {

    }

    @Inject
    lateinit var databaseDataSource: WeatherDatabaseDataSource

    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    @Inject
    lateinit var airPollutionRepository: AirPollutionRepository

    @Inject
    lateinit var scope: CoroutineScope

    override fun getLayoutId(): Int = R.layout.activity_reminder_lock_screen

    companion object {
        /**
         * Serves both as the fallback number for missing values and as the list index of the first
         * daily forecast.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Asks WeatherUtils for alert text for this index and day, resolved against this context. A
     * null or empty result hides the warning view; any other text shows it.
     */
    fun updateWarning(value: Int, dailyAndWeatherItem: DailyAndWeatherItem) {
        val uvAlert = WeatherUtils.getDailyAlertText(
            value,
            dailyAndWeatherItem
        )?.resolve(this)
        if (uvAlert.isNullOrEmpty()) {
            binding.txtWarning.visibility = View.GONE
        } else {
            binding.txtWarning.visibility = View.VISIBLE
            binding.txtWarning.text = uvAlert
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These locals are captured by the coroutine, so the AQI read there is still in scope when
        // the forecast arrives and updateWarning runs.
        var aqi = 0
        var dailyWeatherItem: DailyAndWeatherItem? = null

        // Runs on the main dispatcher because every step writes to views.
        scope.launch(Dispatchers.Main) {
            // With no preferred location saved the coroutine ends here, and the views keep their
            // layout defaults.
            val location = preferenceDataSource
                .preferredLocationFlow.first()
                ?: return@launch

            val latitude = location.latitude
            val longitude = location.longitude

            databaseDataSource.getCurrentWeatherByCoords(longitude, latitude)
                .first().also { weather ->

                    val visibilityMeters = weather.current.visibility ?: 0
                    binding.txtVisibility.text = MiscHelpers.formatDistance(visibilityMeters.toDouble())

                    val iconRes = weather.weatherItems.firstOrNull()?.icon
                    iconRes?.let {
                        binding.imgWeatherStatus.setImageResource(
                            WeatherUtils.getWidgetIcon(it)
                        )
                    }

                    // The formula converts Celsius to Fahrenheit, so 20.0 shows as 68° and stays
                    // 20° in any other unit. roundToInt rounds to the nearest whole degree.
                    val temp = weather.current.temp ?: DEFAULT_VALUE.toDouble()
                    binding.txtTemperature.text = when (SettingsStore.getInstance().getTemperatureUnit()) {
                        "F" -> "${(temp * 1.8 + 32).roundToInt()}°"
                        else -> "${temp.roundToInt()}°"
                    }
                }

            val name = databaseDataSource.observeLocation(longitude, latitude)
                .first()

            binding.txtCountry.text = name.firstOrNull()?.cityName.orEmpty()

            val airPollutionEntity = airPollutionRepository.currentAirPollutionState.first()
            // A null pollution entity or index falls back to 0.
            aqi = airPollutionEntity?.airQualityIndex ?: DEFAULT_VALUE

            binding.txtAirQuality.text = "$aqi"
            dailyWeatherItem?.let { updateWarning(aqi, it) }

            databaseDataSource.observeDailyForecast(longitude, latitude)
                .first().also {
                    // An empty forecast leaves precipitation and the warning untouched.
                    if (it.isNotEmpty()) {
                        dailyWeatherItem = it[DEFAULT_VALUE]
                        // pop is a 0–1 fraction, so 0.356 becomes 35.6 and truncates to "35 %". A
                        // null pop shows "0 %".
                        binding.txtPrecipitation.text = "${(
                                (it[DEFAULT_VALUE].daily.pop ?: DEFAULT_VALUE.toDouble()) * 100
                        ).toInt()} %"
                        updateWarning(aqi, it[DEFAULT_VALUE])
                    }
                }
        }

        // Selection is set on the three title views, which a TextView needs before it will run
        // marquee scrolling.
        binding.txtTitleAir.isSelected = true
        binding.txtTitlePrecipitation.isSelected = true
        binding.txtTitleVisibility.isSelected = true

        binding.imgClose.setOnClickListener {
            KeyguardHelper.dismiss(this)
        }

        binding.txtSeemore.setOnClickListener {
            KeyguardHelper.dismiss(this)
            finish()
        }

        // From API 27 the activity methods replace the window flags, and the else branch sets the
        // same behaviour on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // requestDismiss is called only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardHelper.requestDismiss(keyguardManager, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses each setting made in onCreate on the same API branch, so the window no longer
        // shows over the keyguard or turns the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, both gained and lost, so the window settings are applied
        // again each time.
        WindowHelper.configure(window)
    }
}
