/*
 * Creates view models by class: create looks the requested class up in the injected map and
 * returns what that entry's provider yields.
 */
package delegate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * ViewModelProvider.Factory over the component's map of view model classes to their providers.
 */
public final class ViewModelMapFactory implements ViewModelProvider.Factory {
    public final Map creators;

    public ViewModelMapFactory(Map creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Lookup uses the exact class as the key, so a class with no entry, including a subclass
        // of a mapped one, throws.
        Provider creator = (Provider) this.creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The key only selects the provider; the result is cast to T, not checked against
        // modelClass.
        return (T) creator.get();
    }
}
