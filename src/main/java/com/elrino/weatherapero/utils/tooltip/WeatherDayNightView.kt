/*
 * Builds a compound view from layout_weather_day_night and fills its icon and three text fields
 * from the XML attributes of the WeatherDayNightView styleable, reading them once at construction.
 */
package com.elrino.weatherapero.utils.tooltip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.accurate.weather.forecast.weather.live.R

class WeatherDayNightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    init {
        val view = inflate(context, R.layout.layout_weather_day_night, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.WeatherDayNightView)
        val icon = view.findViewById<ImageView>(R.id.imgIcon)!!
        val title = view.findViewById<TextView>(R.id.txtTitleDay)!!
        val temp = view.findViewById<TextView>(R.id.txtTemp)!!
        val feel = view.findViewById<TextView>(R.id.txtFeel)!!

        // The numeric indices are positions in the styleable array, so adding or reordering its
        // attributes changes which value lands in each field.
        icon.setImageDrawable(typeArray.getDrawable(2))
        title.text = typeArray.getString(4)
        temp.text = typeArray.getString(3)
        // A missing attribute makes getString return null, which the template prints as the text
        // null.
        feel.text =
            "${typeArray.getString(0)} ${typeArray.getString(1)}"
        feel.isSelected = true
        // The TypedArray must not be read after recycle.
        typeArray.recycle()
    }
}
