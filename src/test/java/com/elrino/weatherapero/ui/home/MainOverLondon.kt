/*
 * Writes the first-open flags and the caller's extras into "data" with a blocking commit, then
 * saves latitude 51.5074 and longitude -0.1278 in the preferred-location DataStore. Finally it
 * creates, starts and resumes MainNewActivity through Robolectric's setup().
 */
package com.elrino.weatherapero.ui.home

import android.content.Context
import android.content.SharedPreferences
import app.datastore.preferredLocationDataStore
import com.elrino.weatherapero.ui.main.MainNewActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Test helper: Main opened past the first-open screens over a saved London, with [prefs] added to "data". */
fun openMainOverLondon(prefs: SharedPreferences.Editor.() -> Unit = {}): MainNewActivity {
    val context = RuntimeEnvironment.getApplication()
    // The caller's block runs after the two flags are set, so it can override them. commit writes
    // before the activity reads.
    context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
        .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).apply(prefs).commit()
    // runBlocking holds the thread until the DataStore write completes, before the activity is
    // built.
    runBlocking {
        context.preferredLocationDataStore.updateData { it.toBuilder().setLatitude(51.5074).setLongitude(-0.1278).build() }
    }
    return Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
}
