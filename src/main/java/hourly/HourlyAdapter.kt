/*
 * Renders a mixed list of UiItems held in the public items list, and whoever changes that list
 * must notify the adapter. getItemViewType returns each item's own type, onCreateViewHolder
 * inflates the date header for 0 and the hour row for any other value, and onBindViewHolder
 * chooses by the item's class. An hour row shows time, icon, temperature, precipitation, humidity
 * and visibility, with "--" where a value is null.
 */
package hourly

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseSingleTextBinding
import app.databinding.HourForecastBaseBinding
import app.helpers.MiscHelpers
import app.weather.ui.HeaderItem
import app.weather.ui.HourlyItem
import app.weather.ui.HourlyViewHolder
import app.weather.ui.ItemViewHolder
import app.weather.ui.UiItem
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.utils.WeatherUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import weather.ui.ItemClickListener

/**
 * The 48-hour list: a date header (type 0) above each day's hour rows (type 1). A row click goes
 * through ItemClickListener case 1 to the hour detail of [listener].
 */
class HourlyAdapter(val listener: ViewLifecycleCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UiItem>()

    override fun getItemCount() = items.size

    /**
     * The type must be 0 for a HeaderItem and nonzero for an HourlyItem, or the cast in
     * onBindViewHolder meets the wrong holder.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ItemViewHolder(DataBindingUtil.inflate<BaseSingleTextBinding>(inflater, R.layout.view_item_date, parent, false))
        } else {
            HourlyViewHolder(this, DataBindingUtil.inflate<HourForecastBaseBinding>(inflater, R.layout.view_item_hour_forecase, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderItem -> (holder as ItemViewHolder).binding.textView.text = item.text
            is HourlyItem -> {
                val binding = (holder as HourlyViewHolder).binding
                val hourly = item.hourlyAndWeatherItem.hourly
                // dt is in epoch seconds and is multiplied by 1000 for Date: dt 3600 becomes
                // 3,600,000 ms, which shows as 01:00 in a UTC zone; the formatter uses the
                // device's default zone and locale.
                binding.txtHour.text = hourly.dt?.let {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it * 1000L))
                } ?: "--"
                // Only the first weather entry's icon is used.
                item.hourlyAndWeatherItem.weatherItems.firstOrNull()?.icon?.let {
                    binding.imgWeather.setImageResource(WeatherUtils.getWeatherIcon(it))
                }
                // A null temperature is formatted as 0.0 rather than shown as "--" like the other
                // fields.
                binding.txtFeelLike.text = MiscHelpers.formatTemperature(hourly.temp ?: 0.0)
                // pop is a 0..1 probability, shown as a whole percentage.
                binding.txtPrecipitation.text = hourly.pop?.let { "${(it.toDouble() * 100).roundToInt()}%" } ?: "--"
                binding.txtHumidity.text = hourly.humidity?.let { "$it%" } ?: "--"
                binding.txtVisibilityValue.text = hourly.visibility?.let { MiscHelpers.formatDistance(it.toDouble()) } ?: "--"
                // Each bind sets a new listener that replaces the previous one, so a recycled row
                // reports its current item.
                binding.root.setOnClickListener(ItemClickListener(this, item, 1))
            }
        }
    }
}
