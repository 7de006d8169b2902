package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.accurate.weather.forecast.weather.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * fragment_home is bound by MainContentBindingImpl: the loading cards and the five suggestion rows
 * of the included layout_suggestion get their own bindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeBindingsTest {
    @Test
    public void homeLayoutBindsLoadingCardsAndSuggestionRows() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_home, null, false);
        assertTrue(binding instanceof MainContentBindingImpl);
        MainContentBinding home = (MainContentBinding) binding;
        assertEquals(R.id.icHourlyLoading, home.icHourlyLoading.root.getId());
        assertEquals(R.id.icDailyLoading, home.icDailyLoading.root.getId());
        assertEquals(R.id.lavLoading, home.icDailyLoading.lavLoading.getId());
        // itemOne is the air-plane row; itemTwo to itemFive are driver, medicine, run and sport.
        assertEquals(R.id.icAirPlain, home.idSuggestion.itemOne.root.getId());
        assertEquals(R.id.icDriver, home.idSuggestion.itemTwo.root.getId());
        assertEquals(R.id.icSport, home.idSuggestion.itemFive.root.getId());
        assertTrue(home.idSuggestion.itemThree.txtDrive.getParent() == home.idSuggestion.itemThree.root);
        assertNotNull(home.includeAdmobNate);
    }
}
