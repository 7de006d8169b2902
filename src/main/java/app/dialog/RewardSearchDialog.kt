package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.UpgradeDialogBinding
import com.accurate.weather.forecast.weather.live.R

/**
 * Offered when the free place searches are used up: "watch a video" answers true, "upgrade"
 * answers false, and the close icon only dismisses.
 */
class RewardSearchDialog(context: Context, private val onResult: (Boolean) -> Unit) : Dialog(context) {
    private val binding = UpgradeDialogBinding(
        LayoutInflater.from(context).inflate(R.layout.dialog_reward_search_location, null), null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ctlWatchAds.setOnClickListener {
            dismiss()
            onResult(true)
        }
        binding.ctlUpgrade.setOnClickListener {
            dismiss()
            onResult(false)
        }
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
