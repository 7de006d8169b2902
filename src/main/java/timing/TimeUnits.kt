package timing

import android.content.Context
import com.elrino.weatherapero.widget.BaseWidget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Widget lifecycle bookkeeping: the list pref_weather/ID_APP_WIDGET_LIST_ADDED holds the ids
 * (as strings) of the widget kinds placed; BaseWidget.onDeleted takes them out again.
 */
object TimeUnits {
    @JvmStatic
    fun handleEnabled(widgetId: Int, context: Context) {
        val prefs = context.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
        val stored = prefs.getString("ID_APP_WIDGET_LIST_ADDED", "") ?: ""
        val list: ArrayList<String> =
            Gson().fromJson(stored, object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
        if (!list.contains(widgetId.toString())) {
            list.add(widgetId.toString())
            prefs.edit().putString("ID_APP_WIDGET_LIST_ADDED", Gson().toJson(list)).apply()
        }
    }

    @JvmStatic
    fun handleUpdate(context: Context, widget: BaseWidget) {
    }
}
