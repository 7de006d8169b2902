/*
 * Base for data-binding activities. Each subclass supplies a view model class, a layout id and an
 * initViewModel hook, while this class ties the binding to the activity lifecycle and keeps the
 * navigation bar hidden. onCreate runs the preparer and configurator, then super.onCreate, then
 * passes the view model to initViewModel. The bar is hidden again on every focus change, and
 * InsetsListener schedules further hides through hideNavBarJob.
 */
package com.elrino.weatherapero.core;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elrino.weatherapero.App;
import com.elrino.weatherapero.utils.WeatherUtils;

import activities.CoreActivity;
import config.ActivityConfigurator;
import jobs.CoroutineJob;
import lazy.LazyValue;
import setup.ActivityPreparer;
import viewmodel.BaseViewModel;

public abstract class BaseActivity extends CoreActivity {
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Written and cancelled by InsetsListener, so at most one scheduled hide is pending.
     */
    public CoroutineJob hideNavBarJob;
    public final Class modelClass;
    public final LazyValue binding$delegate;
    public final LazyValue viewModel$delegate;

    public BaseActivity(Class modelClass) {
        this.modelClass = modelClass;
        this.binding$delegate = kotlin.a_2.d(new BaseActivity$binding$2(this));
        this.viewModel$delegate = kotlin.a_2.d(new BaseActivity$viewModel$2(this));
    }

    public final ViewDataBinding getBinding() {
        return (ViewDataBinding) this.binding$delegate.getValue();
    }

    public final void hideNavigationBar() {
        if (getWindow() != null) {
            // From API 30 the insets controller is used; if it is null the method returns without
            // hiding anything and without falling back to the flags below.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                if (windowInsetsController != null) {
                    windowInsetsController.setSystemBarsBehavior(2);
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
                    androidx.core.view.accessibility.b_2.v(getWindow());
                    return;
                }
                return;
            }
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }

    public abstract int getLayoutId();

    public final BaseViewModel getViewModel() {
        return (BaseViewModel) this.viewModel$delegate.getValue();
    }

    public abstract void initViewModel(BaseViewModel viewModel);

    @Override
    public void onCreate(Bundle bundle) {
        // These run before super.onCreate, so their effects are in place before the parent class
        // creates the activity.
        ActivityPreparer.prepare(this);
        ActivityConfigurator.configure(this);
        super.onCreate(bundle);
        initViewModel(getViewModel());
        // Lets bound LiveData follow this activity's lifecycle; without an owner the bound views
        // would not update.
        getBinding().setLifecycleOwner(this);
        App app = App.instance;
        WeatherUtils.isNightTime();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Called on both focus gain and focus loss, so the bar is hidden again whenever the
        // window's focus changes.
        super.onWindowFocusChanged(hasFocus);
        hideNavigationBar();
    }
}
