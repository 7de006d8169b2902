/*
 * Inflates layout_tooltip_weather_information into this frame and sets its icon, title and value
 * from the XML attributes of the WeatherInformationView styleable at construction.
 */
package com.elrino.weatherapero.utils.tooltip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.accurate.weather.forecast.weather.live.R

class WeatherInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    init {
        val view = inflate(context, R.layout.layout_tooltip_weather_information, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.WeatherInformationView)
        // The !! calls throw if the inflated layout lacks any of these ids.
        val icon = view.findViewById<ImageView>(R.id.imgIconWeather)!!
        val title = view.findViewById<TextView>(R.id.txtTitle)!!
        val txtValue = view.findViewById<TextView>(R.id.txtValue)!!
        // Indices 0 to 2 follow the styleable array's attribute order; a missing drawable or
        // string leaves that field empty.
        icon.setImageDrawable(typeArray.getDrawable(0))
        title.text = typeArray.getString(1)
        txtValue.text = typeArray.getString(2)
        typeArray.recycle()
    }
}
