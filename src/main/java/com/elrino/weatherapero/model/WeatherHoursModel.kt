package com.elrino.weatherapero.model

import android.graphics.Bitmap

class WeatherHoursModel {
     var time: String =  "Bây giờ"                              // Thời gian dự báo
     var icon: Bitmap? = null   // Biểu tượng thời tiết (có thể null)
     var temp: Double = 21.0  // Nhiệt độ
     /**
      * Humidity is a preformatted string that already includes the percent sign.
      */
     var humidity: String = "9%"    // Độ ẩm

    /**
     * The no-argument constructor keeps every default above, with icon left null.
     */
    constructor()
    constructor(time: String, icon: Bitmap?, temp: Double, humidity: String) {
        this.time = time
        this.icon = icon
        this.temp = temp
        this.humidity = humidity
    }

}
