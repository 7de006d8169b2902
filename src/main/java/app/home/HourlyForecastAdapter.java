/*
 * RecyclerView adapter for the home screen's hourly strip. showForecast rebuilds hourlyItems from
 * the given hourly data. It drops repeated timestamps and entries more than an hour old, and keeps
 * at most 24 in input order. Binding shows the now label in the first layout row and formatted
 * times in the others, plus the first weather icon and a temperature converted to Fahrenheit when
 * SettingsStore selects it. Row clicks go through ItemClickListener.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import com.elrino.weatherapero.utils.WeatherUtils;

import app.databinding.WeatherItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import settings.SettingsStore;
import weather.ui.ItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class HourlyForecastAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1<Integer, kotlin.Unit> listener;
    /**
     * List of HourlyAndWeatherItem, rebuilt in place by showForecast.
     */
    public final ArrayList hourlyItems;

    public HourlyForecastAdapter(Context context, Function1<Integer, kotlin.Unit> listener) {
        this.context = context;
        this.listener = listener;
        this.hourlyItems = new ArrayList();
    }

    /**
     * Both lists must be non-null; otherwise the check throws before hourlyItems is cleared.
     */
    public final void showForecast(List hourlyData, List dailyNext3Days) {
        Intrinsics.checkNotNullParameter(hourlyData, "hourlyData");
        Intrinsics.checkNotNullParameter(dailyNext3Days, "dailyNext3Days");
        ArrayList arrayList = this.hourlyItems;
        // Cleared before the try, so an exception in the filtering leaves it empty and
        // notifyDataSetChanged is never called.
        arrayList.clear();

        try {
            // The current time in seconds, matching the unit of dt.
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            Iterable<Object> iterable = hourlyData;
            // Drop entries with a repeated timestamp.
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object next : iterable) {
                // HashSet.add returns false for a timestamp already seen, so the first entry for
                // each dt is kept; a null dt is also kept once.
                if (hashSet.add(((HourlyAndWeatherItem) next).getHourly().getDt())) {
                    arrayList2.add(next);
                }
            }
            // Keep entries from one hour ago onwards, at most 24.
            ArrayList arrayList3 = new ArrayList();
            for (Object next2 : arrayList2) {
                Integer dt = ((HourlyAndWeatherItem) next2).getHourly().getDt();
                // A null dt becomes 0, which falls below any current cutoff, so the entry is
                // dropped.
                if (dt == null) {
                    dt = 0;
                }
                // Example: with now = 10000 the cutoff is 6400, so dt 6400 stays and 6399 is
                // dropped.
                if (dt.intValue() >= currentTimeMillis - 3600) {
                    arrayList3.add(next2);
                }
            }
            int size = arrayList3.size();
            // With 30 matching entries, only the first 24 in input order are kept; the list is not
            // sorted.
            if (size > 24) {
                size = 24;
            }
            arrayList.addAll(arrayList3.subList(0, size));
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        int size = this.hourlyItems.size();
        // Repeats the cap from showForecast, so the count stays at or below 24 even if hourlyItems
        // is changed elsewhere.
        return size < 24 ? size : 24;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        HourlyAndWeatherItem hourlyAndWeatherItem = (HourlyAndWeatherItem) this.hourlyItems.get(i);
        Intrinsics.checkNotNullParameter(hourlyAndWeatherItem, "item");
        WeatherItemBinding weatherItemBinding = itemViewHolder.binding;
        HourlyForecastAdapter adapter = itemViewHolder.adapter;
        // The listener captures the item itself rather than its index.
        weatherItemBinding.getRoot().setOnClickListener(new ItemClickListener(adapter, hourlyAndWeatherItem, 2));
        // The now styling follows the holder's layout position, not the bound index i.
        int layoutPosition = itemViewHolder.getLayoutPosition();

        TextView textView = weatherItemBinding.txtTime;
        // Both branches set text, colour, background and font, so a recycled row does not keep the
        // first row's styling.
        if (layoutPosition == 0) {
            textView.setText(adapter.context.getString(R.string.now));
            Context context = adapter.context;
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_blue_corner_8));
            Typeface font = ResourcesCompat.getFont(context, R.font.inter_medium);
            textView.setTypeface(font);
        } else {
            Integer dt = hourlyAndWeatherItem.getHourly().getDt();
            // A null dt clears the time text.
            textView.setText(dt != null ? WeatherUtils.formatTime(dt.intValue()) : null);
            textView.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_444444));
            textView.setBackground(null);
            textView.setTypeface(ResourcesCompat.getFont(adapter.context, R.font.inter_regular));
        }
        // Only the first weather entry's icon is used.
        if (!hourlyAndWeatherItem.getWeatherItems().isEmpty()) {
            WeatherItemEntity weatherItemEntity = (WeatherItemEntity) hourlyAndWeatherItem.getWeatherItems().get(0);
            String icon = weatherItemEntity.getIcon();
            if (icon != null) {
                weatherItemBinding.imgWeather.setImageResource(WeatherUtils.getCurrentGradientIcon(icon));
            }
        }
        Number temp = hourlyAndWeatherItem.getHourly().getTemp();
        String str = null;
        if (temp != null) {
            // The value is treated as Celsius: with F selected, 21.4 becomes 21.4 * 1.8 + 32 =
            // 70.52 and shows as 71°; otherwise it shows as 21°. The unit is read on every bind.
            double doubleValue = temp.doubleValue();
            // Converts to Fahrenheit when that unit is selected.
            str = String.valueOf(Intrinsics.areEqual(SettingsStore.getInstance().getTemperatureUnit(), "F")
                    ? MathKt.roundToInt(doubleValue * 1.8d + 32) : MathKt.roundToInt(doubleValue)) + "\u00b0";
        }
        // A missing temperature sets null and clears the label.
        weatherItemBinding.txtTemp.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to parent; RecyclerView attaches the row itself.
        WeatherItemBinding inflate = (WeatherItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_hour_new, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new ItemViewHolder(this, inflate);
    }
}
