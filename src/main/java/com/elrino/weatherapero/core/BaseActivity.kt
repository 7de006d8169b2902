/*
 * Base of data-binding screens with a view model: onCreate injects members, configures the
 * activity, lets the subclass set up its view model, then ties the binding to this lifecycle. The
 * binding and view model are made lazily on first use, and the navigation bar is hidden again on
 * every window focus change.
 */
package com.elrino.weatherapero.core

import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import activities.CoreActivity
import config.ActivityConfigurator
import dagger.android.AndroidInjection
import kotlinx.coroutines.Job

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    @JvmField val modelClass: Class<VM>
) : CoreActivity() {
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var hideNavBarJob: Job? = null

    /**
     * Reading this before viewModelFactory is assigned throws NullPointerException.
     */
    val viewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory!!

    val binding: B by lazy(BaseActivityBinding2(this))
    val viewModel: VM by lazy(BaseActivityViewModel2(this))

    fun hideNavigationBar() {
        if (window != null) {
            // From API 30 only the insets controller hides the bar, so if no controller is found
            // nothing is hidden; the flag path below runs only on older versions.
            if (Build.VERSION.SDK_INT >= 30) {
                val windowInsetsController: WindowInsetsControllerCompat? =
                    ViewCompat.getWindowInsetsController(window.decorView)
                if (windowInsetsController != null) {
                    // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: a swipe shows the bars for a
                    // moment, then they hide again.
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                    return
                }
                return
            }
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 4098
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initViewModel(viewModel: VM)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set while the base
        // class creates the screen.
        AndroidInjection.inject(this)
        ActivityConfigurator.configure(this)
        super.onCreate(savedInstanceState)
        // This first access creates the view model; the binding is created on the next line.
        initViewModel(viewModel)
        binding.lifecycleOwner = this
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar()
    }
}
