package activities

import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Activity base that holds the injector the component writes into it (dagger-android's
 * DaggerAppCompatActivity shape).
 */
abstract class CoreActivity : AppCompatActivity(), HasAndroidInjector {
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!
}
