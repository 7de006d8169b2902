package weather.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.CityDetail;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.network.model.Predictions;
import com.elrino.weatherapero.ui.forecast.Forecast16DaysFragment;
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursFragment;
import com.elrino.weatherapero.ui.searchlocation.LocationAdapter;
import com.elrino.weatherapero.ui.searchlocation.PredictionAdapter;
import com.elrino.weatherapero.ui.searchlocation.SavedLocationAdapter;

import app.home.HourlyForecastAdapter;
import app.home.ItemViewHolder;
import hourly.HourlyAdapter;
import app.weather.ui.HourlyItem;
import app.weather.ui.HourlyViewHolder;
import adapter.LfoAdapter;
import listener.OnItemClickListener;
import model.LanguageItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One click listener shared by several adapters. The action decides how adapter and item are cast,
 * so a mismatched pair throws ClassCastException only when clicked.
 */
public final class ItemClickListener
implements View.OnClickListener {
    // selects which adapter and item type this listener serves
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object item;


    public ItemClickListener(RecyclerView.Adapter adapter, Object object, int n) {
        this.action = n;
        this.adapter = adapter;
        this.item = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        int fallbackIndex = 0;
        Object object = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (n) {
            // Every action outside 0 to 5 is handled as a language pick.
            default: {
                LfoAdapter lfoAdapter = (LfoAdapter)adapter;
                LanguageItem languageItem = (LanguageItem)object;
                Intrinsics.checkNotNullParameter(lfoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(languageItem, "$language");
                OnItemClickListener listener = lfoAdapter.getListener();
                // With no listener set, the click does nothing.
                if (listener == null) return;
                listener.onItemClick(languageItem);
                return;
            }
            case 5: {
                PredictionAdapter.onBindViewHolder$lambda$0((PredictionAdapter)adapter, (Predictions)object);
                return;
            }
            case 4: {
                LocationAdapter.selectLocation((LocationAdapter)adapter, (CityDetail)object);
                return;
            }
            case 3: {
                SavedLocationAdapter.onBindViewHolder$lambda$3((SavedLocationAdapter)adapter, (LocationEntity)object);
                return;
            }
            case 2: {
                HourlyForecastAdapter hourlyForecastAdapter = (HourlyForecastAdapter)adapter;
                HourlyAndWeatherItem hourlyAndWeatherItem = (HourlyAndWeatherItem)object;
                int viewType = ItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(hourlyForecastAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hourlyAndWeatherItem, "$item");
                int index = hourlyForecastAdapter.hourlyItems.indexOf(hourlyAndWeatherItem);
                // An item no longer in hourlyItems reports position 0 rather than -1.
                Integer position = index >= 0 ? index : fallbackIndex;
                hourlyForecastAdapter.listener.invoke(position);
                return;
            }
            case 1: {
                HourlyAdapter actionClickListener = (HourlyAdapter)adapter;
                HourlyItem hourlyItem = (HourlyItem)object;
                int viewType = HourlyViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(actionClickListener, "this$0");
                Intrinsics.checkNotNullParameter(hourlyItem, "$item");
                // The listener must be a Forecast48HoursFragment. The hourly entry reaches the
                // next screen under KEY_HOUR_INFORMATION.
                Forecast48HoursFragment forecast48HoursFragment = (Forecast48HoursFragment)actionClickListener.getListener();
                forecast48HoursFragment.getClass();
                HourlyAndWeatherItem hourlyAndWeatherItem = hourlyItem.hourlyAndWeatherItem;
                Intrinsics.checkNotNullParameter(hourlyAndWeatherItem, "hourlyAndWeatherItem");
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_HOUR_INFORMATION", hourlyAndWeatherItem);
                FragmentKt.findNavController(forecast48HoursFragment).navigate(R.id.actionForecast48HoursToHourInformation, bundle);
                return;
            }
            // Case 0 drops out of the switch into the daily selection code below.
            case 0: 
        }
        DailyForecastAdapter dailyForecastAdapter = (DailyForecastAdapter)adapter;
        DailyAndWeatherItem dailyAndWeatherItem = (DailyAndWeatherItem)object;
        Intrinsics.checkNotNullParameter(dailyForecastAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dailyAndWeatherItem, "$dailyAndWeatherItem");
        ArrayList items = dailyForecastAdapter.items;
        // index of the currently selected day
        Iterator iterator = items.iterator();
        // n is reused here. It becomes the index of the first selected day, or -1 if no day is
        // selected.
        n = 0;
        do {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            if (((DailyAndWeatherItem)iterator.next()).isSelected()) break;
            ++n;
        } while (true);
        // index of the clicked day
        int clickedIndex = -1;
        // clickedIndex stays -1 when no element equals the clicked item. The next steps need a
        // selected day and the clicked day both present in items; a -1 index makes items.get
        // throw.
        Iterator clickedIterator = items.iterator();
        int n3 = 0;
        while (clickedIterator.hasNext()) {
            if (Intrinsics.areEqual(clickedIterator.next(), dailyAndWeatherItem)) {
                clickedIndex = n3;
                break;
            }
            ++n3;
        }
        ((DailyAndWeatherItem)items.get(n)).setSelected(false);
        ((DailyAndWeatherItem)items.get(clickedIndex)).setSelected(true);
        // The old selection is cleared before the new one is set, so clicking the already selected
        // day keeps it selected.
        DailyAndWeatherItem clickedItem = (DailyAndWeatherItem)items.get(clickedIndex);
        ((Forecast16DaysFragment)dailyForecastAdapter.listener).bindDailyItem(clickedItem);
        // Both rows are rebound. When they are the same row, it is notified twice.
        dailyForecastAdapter.notifyItemChanged(n);
        dailyForecastAdapter.notifyItemChanged(clickedIndex);
    }
}
