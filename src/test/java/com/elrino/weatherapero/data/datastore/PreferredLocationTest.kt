package com.elrino.weatherapero.data.datastore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferredLocationTest {
    @Test
    fun savedPreferredLocationIsReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val dataSource = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)

        dataSource.savePreferredLocation(48.8566, 2.3522, 1_700_000_000L)

        val saved = dataSource.preferredLocationFlow.first()!!
        assertEquals(48.8566, saved.latitude, 0.0)
        assertEquals(2.3522, saved.lon, 0.0)
        assertEquals(1_700_000_000L, saved.timeEpoch)
    }
}
