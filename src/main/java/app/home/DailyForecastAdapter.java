/*
 * RecyclerView adapter for the horizontal daily forecast strip. Each bind fills a
 * DailyConditionViewHolder from one DailyAndWeatherItem in items: the date, or the today label in
 * row 0, min and max labels, precipitation chance and icon. It then posts a TempRangeTask carrying
 * the rounded min and max. Row clicks report the bound position to listener. The adapter never
 * adds to items itself; another caller must fill the list and notify it.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;
import com.elrino.weatherapero.network.model.Temp;
import com.elrino.weatherapero.utils.WeatherUtils;

import app.databinding.ItemBindingBase;
import app.helpers.MiscHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DailyForecastAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1<Integer, kotlin.Unit> listener;
    public final WeatherUtils tempFormatter;
    public final ArrayList<DailyAndWeatherItem> items;
    public int selectedPosition;
    public int pendingPosition;
    /**
     * Unit string handed to WeatherUtils.roundTemperature on every bind.
     */
    public final String units;
    public double tempRange;
    /** Lowest and highest rounded temperature of the list; Home sets them (updateDailyData). */
    public int minTemperature;
    public int maxTemperature;

    /**
     * str becomes units; items starts empty, so getItemCount returns 0 until something fills the
     * list.
     */
    public DailyForecastAdapter(Context context, String str, Function1<Integer, kotlin.Unit> listener) {
        this.context = context;
        this.units = str;
        this.listener = listener;
        this.tempFormatter = new WeatherUtils();
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyConditionViewHolder dailyConditionViewHolder = (DailyConditionViewHolder) holder;
        Intrinsics.checkNotNullParameter(dailyConditionViewHolder, "holder");
        DailyAndWeatherItem dailyAndWeatherItem = (DailyAndWeatherItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(dailyAndWeatherItem, "item");
        ItemBindingBase itemBindingBase = dailyConditionViewHolder.binding;
        DailyForecastAdapter adapter = dailyConditionViewHolder.item;

        // Captures the bind-time position. If items move without a rebind, the click reports the
        // old index.
        itemBindingBase.getRoot().setOnClickListener(v -> adapter.listener.invoke(position));

        TextView dateText = itemBindingBase.txtDate;
        dateText.setSelected(true);
        WeatherUtils weatherUtils = adapter.tempFormatter;
        Temp temp = dailyAndWeatherItem.getDaily().getTemp();
        // Stays 0.0 when the temperature or its max is missing, so the max label then shows a zero
        // temperature.
        double maxLabel = 0.0;
        Double minTemp = temp != null ? temp.getMinTemp() : null;
        if (minTemp == null) {
            minTemp = Double.valueOf(0.0);
        }
        // roundTemperature is static, so getClass() is the only use of the formatter instance.
        weatherUtils.getClass();
        String units = adapter.units;
        // A missing min falls back to 0.0 before rounding, so absent data reaches the range task
        // as 0.
        int roundTemperature = WeatherUtils.roundTemperature(minTemp.doubleValue(), units);
        Temp temp2 = dailyAndWeatherItem.getDaily().getTemp();
        Double maxTemp = temp2 != null ? temp2.getMaxTemp() : null;
        if (maxTemp == null) {
            maxTemp = Double.valueOf(0.0);
        }
        adapter.tempFormatter.getClass();
        int roundTemperature2 = WeatherUtils.roundTemperature(maxTemp.doubleValue(), units);
        Temp temp3 = dailyAndWeatherItem.getDaily().getTemp();
        Double minTemp2 = temp3 != null ? temp3.getMinTemp() : null;
        if (minTemp2 == null) {
            minTemp2 = Double.valueOf(0.0);
        }
        // The label is formatted from the unrounded min, separately from the rounded values sent
        // to the range task.
        String formatTemperature = MiscHelpers.formatTemperature(minTemp2.doubleValue());
        TextView minText = itemBindingBase.txtDailyTempMin;
        minText.setText(formatTemperature);
        Temp temp4 = dailyAndWeatherItem.getDaily().getTemp();
        if (temp4 != null) {
            Double maxTemp2 = temp4.getMaxTemp();
            if (maxTemp2 != null) {
                maxLabel = maxTemp2;
            }
        }
        itemBindingBase.txtDailyTempMax.setText(MiscHelpers.formatTemperature(maxLabel));
        Double pop = dailyAndWeatherItem.getDaily().getPop();
        // pop is a fraction scaled to percent and truncated by intValue: 0.456 gives 45.6, shown
        // as 45. A missing pop shows 0.
        itemBindingBase.txtPop.setText(adapter.context.getString(R.string.home_percent, String.valueOf((pop != null ? (Number) Double.valueOf(pop.doubleValue() * 100) : Integer.valueOf(0)).intValue())));
        Integer dt = dailyAndWeatherItem.getDaily().getDt();
        // dt is in epoch seconds; a missing dt becomes 0 and shows the date of epoch 0.
        int dtSeconds = dt != null ? dt.intValue() : 0;
        Context context = adapter.context;
        // Multiplying by 1000L widens to long first, so current timestamps do not overflow int.
        Date date = new Date(dtSeconds * 1000L);
        // Built anew on each bind, using the default locale and time zone; the pattern gives a
        // two-digit day and month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
        String formattedDate = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "dateFormat.format(date)");
        dateText.setText(formattedDate);
        // Each branch sets background, colour and font, because holders are recycled and the today
        // styling would otherwise carry over into other rows.
        if (position != 0) {
            dateText.setBackground(null);
            dateText.setTextColor(ContextCompat.getColor(context, R.color.color_444444));
            dateText.setTypeface(ResourcesCompat.getFont(context, R.font.inter_regular));
        } else {
            // The first item is today.
            dateText.setText(context.getString(R.string.today));
            dateText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_blue_corner_8));
            dateText.setTextColor(ContextCompat.getColor(context, R.color.white));
            dateText.setTypeface(ResourcesCompat.getFont(context, R.font.inter_medium));
        }
        // With no weather entry or no icon, the image is cleared.
        itemBindingBase.imgDailyWeatherStatus.setImageDrawable(null);
        WeatherItemEntity weatherItemEntity = (WeatherItemEntity) kotlin.collections.CollectionsKt.firstOrNull(dailyAndWeatherItem.getWeatherItems());
        if (weatherItemEntity != null) {
            String icon = weatherItemEntity.getIcon();
            if (icon != null) {
                itemBindingBase.imgDailyWeatherStatus.setImageResource(WeatherUtils.getCurrentGradientIcon(icon));
            }
        }

        // The task receives this holder with the rounded min and max. Posting to frTemperature
        // runs it on the UI thread after this bind returns.
        TempRangeTask task = new TempRangeTask(adapter, dailyConditionViewHolder, roundTemperature, roundTemperature2);
        itemBindingBase.frTemperature.post(task);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to parent; RecyclerView attaches the row itself.
        ItemBindingBase inflate = (ItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_daily_home_horizontal, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new DailyConditionViewHolder(this, inflate);
    }

    @Override
    public final int getItemCount() {
        // No cap is applied: every element of items gets a row.
        return this.items.size();
    }
}
