package delegate;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The view model factory builds a class through its provider and refuses classes it lacks. */
public class ViewModelMapFactoryTest {
    static final class AViewModel extends ViewModel {}
    static final class OtherViewModel extends ViewModel {}

    @Test
    public void createsThroughTheProviderOfTheClass() {
        AViewModel made = new AViewModel();
        Map<Class<?>, javax.inject.Provider<?>> map = new LinkedHashMap<>();
        map.put(AViewModel.class, () -> made);
        assertSame(made, new ViewModelMapFactory(map).create(AViewModel.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnknownClass() {
        new ViewModelMapFactory(new LinkedHashMap<>()).create(OtherViewModel.class);
    }
}
