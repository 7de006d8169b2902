package app.home;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.ItemBindingBase;

/**
 * Places a day's low-to-high span on its bar, scaled to the lowest and highest temperature of the
 * whole list (the adapter's minTemperature and maxTemperature). Posted, so the bar has its width.
 */
public final class TempRangeTask implements Runnable {
    private final DailyForecastAdapter adapter;
    private final DailyConditionViewHolder holder;
    private final int min;
    private final int max;

    public TempRangeTask(DailyForecastAdapter adapter, DailyConditionViewHolder holder, int min, int max) {
        this.adapter = adapter;
        this.holder = holder;
        this.min = min;
        this.max = max;
    }

    @Override
    public void run() {
        ItemBindingBase binding = holder.binding;
        int width = binding.frTemperature.getWidth();
        int range = adapter.maxTemperature - adapter.minTemperature;
        if (range <= 0) range = 1;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewTempCurrent.getLayoutParams();
        params.leftMargin = width * (min - adapter.minTemperature) / range;
        params.width = Math.max(width * (max - min) / range, 1);
        binding.viewTempCurrent.setLayoutParams((ViewGroup.LayoutParams) params);
    }
}
