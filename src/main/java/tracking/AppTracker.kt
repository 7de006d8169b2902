package tracking

import android.app.Activity
import android.util.Log

/** Screen tracking: notes which screen opened. */
object AppTracker {
    @JvmStatic
    fun track(activity: Activity) {
        Log.d("AppTracker", "screen " + activity.javaClass.simpleName)
    }
}
