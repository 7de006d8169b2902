package notifypro

import android.widget.CompoundButton
import com.elrino.weatherapero.ui.notificationpro.NotificationProFragment

/**
 * An alert switch of the Notification Pro screen: 0 air quality, 1 UV/temperature, 2 rain,
 * 3 storm. A change marks the screen changed and shows that alert's sample notification.
 */
class SwitchCheckedListener(
    private val fragment: NotificationProFragment,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.isChanged = true
        fragment.showSampleNotification(
            when (type) {
                0 -> "AIR"
                1 -> "UV"
                2 -> "RAIN"
                else -> "STORM"
            }
        )
    }
}
