/*
 * Shows up to sixteen daily forecast rows in a RecyclerView, each bound from a DailyAndWeatherItem
 * in the items list. onCreateViewHolder inflates a day row into a DailyViewHolder, and
 * onBindViewHolder fills its date, weekday and weather icon and styles it by the item's selected
 * flag. A click on a row goes to an ItemClickListener with action 0, which moves the selection
 * inside items, hands the clicked day to the fragment and asks this adapter to rebind both
 * affected rows. items starts empty and is only read here.
 */
package weather.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayForecastItemBindingBase;
import dailyforecast.LocationAdapter;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import com.elrino.weatherapero.ui.forecast.Forecast16DaysFragment;
import com.elrino.weatherapero.utils.WeatherUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DailyForecastAdapter
extends RecyclerView.Adapter {
    /**
     * Holds the fragment passed to the constructor under the LocationAdapter type.
     * ItemClickListener casts it back to Forecast16DaysFragment to report the picked day.
     */
    public final LocationAdapter listener;
    /**
     * Holds DailyAndWeatherItem entries. A click needs one entry already selected: with none
     * selected, the click handler's search yields -1 and items.get(-1) throws.
     */
    public final ArrayList items;
    /**
     * Formats the weekday as a short English name such as Mon, whatever the device locale. It is
     * kept as a field so that every bind reuses one instance.
     */
    public final SimpleDateFormat dayFormat;


    public DailyForecastAdapter(Forecast16DaysFragment onSelectDailyItemListener) {
        super();
        Intrinsics.checkNotNullParameter(onSelectDailyItemListener, "onSelectDailyItemListener");
        this.listener = onSelectDailyItemListener;
        this.items = new ArrayList();
        this.dayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
    }

    /**
     * Rows past index 15 are never created or bound, even when items holds more entries. An empty
     * list shows no rows.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // at most 16 days are shown
        if (arrayList.size() >= 16) {
            return 16;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // Used for any icon code that none of the explicit cases for selected rows matches.
        int fallbackIcon = R.drawable.ic_scattered_cloudy;
        DailyViewHolder dailyViewHolder = (DailyViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(dailyViewHolder, "holder");
        // n indexes items directly, so the cap in getItemCount keeps binds within the first 16
        // entries.
        DailyAndWeatherItem dailyAndWeatherItem = (DailyAndWeatherItem)this.items.get(n);
        DayForecastItemBindingBase binding = dailyViewHolder.binding;
        View view = binding.imgBackground;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.imgBackground");
        // n is reused as a visibility value: 0 is View.VISIBLE and 8 is View.GONE, so the
        // background shows only behind the selected day.
        n = dailyAndWeatherItem.isSelected() ? 0 : 8;
        view.setVisibility(n);
        TextView dayView = binding.txtDayOfWeek;
        // Both text views carry the selected state, so their selector-based styling follows the
        // selection.
        dayView.setSelected(dailyAndWeatherItem.isSelected());
        TextView textView = binding.txtDayOfMonth;
        textView.setSelected(dailyAndWeatherItem.isSelected());
        Integer dt = dailyAndWeatherItem.getDaily().getDt();
        // A null dt becomes 0 seconds, so the row shows the epoch instant.
        int seconds = dt != null ? dt.intValue() : 0;
        // dt counts seconds. Multiplying by the long 1000L avoids int overflow; for example, 86400
        // gives 86400000 ms.
        Date date = new Date(seconds * 1000L);
        // Day and month follow the device's default locale, while the weekday below is always
        // English. A new formatter is built on every bind.
        String dateText = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(dateText, "dateFormat.format(date)");
        textView.setText(dateText);
        Calendar calendar = Calendar.getInstance();
        Integer dt1 = dailyAndWeatherItem.getDaily().getDt();
        // Reads the same timestamp again, through a Calendar, for the weekday text. The ternary
        // yields a long because of 0L, so the multiplication by 1000 is done in long.
        calendar.setTimeInMillis((dt1 != null ? dt1.intValue() : 0L) * 1000);
        dayView.setText(this.dayFormat.format(calendar.getTime()));
        // CollectionsKt.first throws on an empty list, so every day needs at least one weather
        // entry.
        String icon = ((WeatherItemEntity)kotlin.collections.CollectionsKt.first(dailyAndWeatherItem.getWeatherItems())).getIcon();
        ImageView imageView = binding.imgWeather;
        // With a null icon code, setImageResource is skipped and the image view keeps its current
        // resource.
        if (icon != null) {
            int iconRes;
            // Only selected rows use the white icons below. Other rows take
            // WeatherUtils.getWeatherIcon.
            if (dailyAndWeatherItem.isSelected()) {
                // selected days use the white icons, night variants when it is night
                if (WeatherUtils.isNightTime()) {
                    // Each case first matches the string's hashCode, and equals then confirms the
                    // exact code, so a different string with the same hash still gets
                    // fallbackIcon.
                    switch (icon.hashCode()) {
                        case 47747: {
                            // At night the d and n variants of a code map to the same icon; for
                            // example, "01d" and "01n" both give ic_clear_night_white.
                            iconRes = !icon.equals("01d") ? fallbackIcon : R.drawable.ic_clear_night_white;
                            break;
                        }
                        case 47757: {
                            iconRes = !icon.equals("01n") ? fallbackIcon : R.drawable.ic_clear_night_white;
                            break;
                        }
                        case 47778: {
                            iconRes = !icon.equals("02d") ? fallbackIcon : R.drawable.ic_cloudy_night_white;
                            break;
                        }
                        case 47788: {
                            iconRes = !icon.equals("02n") ? fallbackIcon : R.drawable.ic_cloudy_night_white;
                            break;
                        }
                        // The 03 and 04 codes, day or night, resolve to fallbackIcon.
                        case 47809: {
                            icon.equals("03d");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47819: {
                            icon.equals("03n");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47840: {
                            icon.equals("04d");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47850: {
                            icon.equals("04n");
                            iconRes = fallbackIcon;
                            break;
                        }
                        // Codes 09 and 10 share ic_rain, 11 gives ic_thunder_storm and 13 gives
                        // ic_snow, in both the night and the day branch.
                        case 47995: {
                            iconRes = !icon.equals("09d") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48005: {
                            iconRes = !icon.equals("09n") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48677: {
                            iconRes = !icon.equals("10d") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48687: {
                            iconRes = !icon.equals("10n") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48708: {
                            iconRes = !icon.equals("11d") ? fallbackIcon : R.drawable.ic_thunder_storm;
                            break;
                        }
                        case 48718: {
                            iconRes = !icon.equals("11n") ? fallbackIcon : R.drawable.ic_thunder_storm;
                            break;
                        }
                        case 48770: {
                            iconRes = !icon.equals("13d") ? fallbackIcon : R.drawable.ic_snow;
                            break;
                        }
                        case 48780: {
                            iconRes = !icon.equals("13n") ? fallbackIcon : R.drawable.ic_snow;
                            break;
                        }
                        default: {
                            iconRes = fallbackIcon;
                            break;
                        }
                    }
                } else {
                    // The daytime branch mirrors the night one but picks the white day icons for
                    // codes 01 and 02, again for both suffixes.
                    switch (icon.hashCode()) {
                        case 47747: {
                            iconRes = !icon.equals("01d") ? fallbackIcon : R.drawable.ic_clear_day_white;
                            break;
                        }
                        case 47757: {
                            iconRes = !icon.equals("01n") ? fallbackIcon : R.drawable.ic_clear_day_white;
                            break;
                        }
                        case 47778: {
                            iconRes = !icon.equals("02d") ? fallbackIcon : R.drawable.ic_cloudy_day_white;
                            break;
                        }
                        case 47788: {
                            iconRes = !icon.equals("02n") ? fallbackIcon : R.drawable.ic_cloudy_day_white;
                            break;
                        }
                        case 47809: {
                            icon.equals("03d");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47819: {
                            icon.equals("03n");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47840: {
                            icon.equals("04d");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47850: {
                            icon.equals("04n");
                            iconRes = fallbackIcon;
                            break;
                        }
                        case 47995: {
                            iconRes = !icon.equals("09d") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48005: {
                            iconRes = !icon.equals("09n") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48677: {
                            iconRes = !icon.equals("10d") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48687: {
                            iconRes = !icon.equals("10n") ? fallbackIcon : R.drawable.ic_rain;
                            break;
                        }
                        case 48708: {
                            iconRes = !icon.equals("11d") ? fallbackIcon : R.drawable.ic_thunder_storm;
                            break;
                        }
                        case 48718: {
                            iconRes = !icon.equals("11n") ? fallbackIcon : R.drawable.ic_thunder_storm;
                            break;
                        }
                        case 48770: {
                            iconRes = !icon.equals("13d") ? fallbackIcon : R.drawable.ic_snow;
                            break;
                        }
                        case 48780: {
                            iconRes = !icon.equals("13n") ? fallbackIcon : R.drawable.ic_snow;
                            break;
                        }
                        default: {
                            iconRes = fallbackIcon;
                            break;
                        }
                    }
                }
            } else {
                // Unselected rows leave the whole mapping from code to icon to
                // WeatherUtils.getWeatherIcon.
                iconRes = WeatherUtils.getWeatherIcon(icon);
            }
            imageView.setImageResource(iconRes);
        }
        // Unselected icons are dimmed to 70 percent opacity. This runs even when the icon code was
        // null.
        if (dailyAndWeatherItem.isSelected()) {
            imageView.setAlpha(1.0f);
        } else {
            imageView.setAlpha(0.7f);
        }
        // A new listener on each bind captures this row's item, so a recycled view never reports a
        // stale day. Action 0 sends the click to the daily selection handler.
        binding.getRoot().setOnClickListener(new ItemClickListener(this, dailyAndWeatherItem, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row itself. The binding for
        // view_item_day must be a DayForecastItemBindingBase, or the cast fails.
        DayForecastItemBindingBase binding = (DayForecastItemBindingBase)DataBindingUtil.inflate(layoutInflater, R.layout.view_item_day, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new DailyViewHolder(binding);
    }
}
