/*
 * Checks that clearing a ViewModelStore, which calls onCleared on each view model it holds,
 * disposes the SplashViewModel's disposables.
 */
package ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import viewmodel.SplashViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherViewModelTest {

    @Test
    public void clearingTheStoreDisposesTheViewModelsSubscriptions() {
        ViewModelStore store = new ViewModelStore();
        // NewInstanceFactory creates SplashViewModel through its no-argument constructor and keeps
        // it in the store, so store.clear() reaches this instance.
        SplashViewModel viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(SplashViewModel.class);
        assertFalse(viewModel.disposables.isDisposed());
        store.clear();
        assertTrue(viewModel.disposables.isDisposed());
    }

}
