package com.elrino.weatherapero

import app.core.MigrationHolder
import app.core.NetworkModule
import app.helpers.MiscHelpers
import app2.AdApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import injection.AppComponent
import modules.DataSourceModule
import settings.SettingsStore
import java.util.TimeZone

/**
 * The application: builds the dependency graph and keeps its injector, and creates the app-wide
 * settings store the screens read from the start.
 */
class App : AdApplication(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
        SettingsStore.create(this)
        val component = AppComponent(MiscHelpers(), MigrationHolder(), DataSourceModule(), NetworkModule(), this)
        @Suppress("UNCHECKED_CAST")
        androidInjector = component.buildInjectorMap() as DispatchingAndroidInjector<Any>
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        /** The device's time zone at start, before any screen replaces the default. */
        @JvmField
        val defaultZone: TimeZone = TimeZone.getDefault()

        @JvmStatic
        fun adsConfig() = instance.adHelper
    }
}
