/*
 * Hosts a Compose UI inside a data-binding fragment. Subclasses implement Content, and
 * onViewCreated attaches the content to the ComposeView from the shared fragment_compose layout.
 */
package com.elrino.weatherapero.core;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.ui.uv.UvViewModel;

import app.databinding.ComposeViewBinding;

public abstract class ComposeFragment extends BaseFragment {
    public abstract void Content(Modifier modifier, Composer composer, int changed);

    public ComposeFragment() {
        // Every subclass shares UvViewModel and the same layout, whatever screen it draws.
        super(UvViewModel.class, R.layout.fragment_compose);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ComposeView composeView = ((ComposeViewBinding) getBinding()).composeView;
        // The view-tree owners let composables find the lifecycle, view model store and
        // saved-state registry. The view lifecycle is used so state follows the fragment's view
        // rather than the fragment itself.
        ViewTreeLifecycleOwner.set(composeView, getViewLifecycleOwner());
        ViewTreeViewModelStoreOwner.set(composeView, this);
        ViewTreeSavedStateRegistryOwner.set(composeView, this);
        // Composition is disposed when the view's lifecycle is destroyed, matching the lifecycle
        // owner set above.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1415716460, true, new ComposeFragment$onViewCreated$1$1(this)));
    }
}
