/*
 * Fragment base that draws a subclass's Content composable into the composeView of a shared
 * layout, with UvViewModel as its view model. onViewCreated is final so every subclass gets the
 * same view-tree setup.
 */
package com.elrino.weatherapero.core

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.databinding.ComposeViewBinding
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.ui.uv.UvViewModel

abstract class ComposeFragment : BaseFragment<ComposeViewBinding, UvViewModel>(UvViewModel::class.java, R.layout.fragment_compose) {

    @Composable
    abstract fun Content(modifier: Modifier)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = binding.composeView
        // The view's lifecycle is used rather than the fragment's, so the composition is disposed
        // when the view is destroyed, even if the fragment lives on.
        composeView.setViewTreeLifecycleOwner(viewLifecycleOwner)
        composeView.setViewTreeViewModelStoreOwner(this)
        composeView.setViewTreeSavedStateRegistryOwner(this)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val content = ComposeFragmentOnViewCreated11(this)
        composeView.setContent { content() }
    }
}
