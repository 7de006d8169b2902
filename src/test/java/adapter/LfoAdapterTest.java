package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.accurate.weather.forecast.weather.live.R;
import com.talroza.elrino.languageopen.language.b_2;
import java.util.ArrayList;
import java.util.List;
import listener.LanguageSelectListener;
import model.LanguageItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first-open language list: one row per language, the saved one ticked, a tap reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LfoAdapterTest {
    private final List<String> heard = new ArrayList<>();
    private final LanguageSelectListener listener = new LanguageSelectListener() {
        @Override public void onLanguageSelected(LanguageItem item) { heard.add("saved " + item.getCode()); }
        @Override public void onChangeLanguage(@NonNull LanguageItem item) { heard.add("picked " + item.getCode()); }
        @Override public void onBackPressLanguage() { heard.add("back"); }
    };

    @After
    public void forgetListener() {
        b_2.a.remove(listener);
    }

    private RecyclerView listOf(LfoAdapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(list, new FrameLayout.LayoutParams(1080, 2400));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 2400);
        return list;
    }

    @Test
    public void rowsShowTheLanguagesAndTickTheSelectedOne() {
        List<LanguageItem> items = List.of(
                new LanguageItem("vi", "Tiếng Việt", "Tiếng Việt", R.drawable.ic_language_vi, true),
                new LanguageItem("fr", "Français", "Français", R.drawable.ic_language_french, false));
        RecyclerView list = listOf(new LfoAdapter(RuntimeEnvironment.getApplication(),
                R.layout.item_language_first_open_app, items));

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Français", ((TextView) second.findViewById(R.id.txtInternationalLanguage)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgSelect).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.imgSelect).getVisibility());
    }

    @Test
    public void tappingARowTellsTheModuleListenersAndTheScreen() {
        List<LanguageItem> items = List.of(
                new LanguageItem("en", "English", "English", R.drawable.ic_language_english, true),
                new LanguageItem("fr", "Français", "Français", R.drawable.ic_language_french, false));
        LfoAdapter adapter = new LfoAdapter(RuntimeEnvironment.getApplication(),
                R.layout.item_language_first_open_app, items);
        adapter.setListener(item -> heard.add("row " + item.getCode()));
        b_2.a.add(listener);
        RecyclerView list = listOf(adapter);

        list.getChildAt(1).performClick();

        assertEquals(List.of("picked fr", "row fr"), heard);
        assertTrue(items.get(0).getSelected());
    }
}
