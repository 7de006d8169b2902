/*
 * Shows a full-screen dialog with a transparent background, inflated from the location rationale
 * layout. Tapping its message view runs onPermissionCallback, if one is set, and then closes the
 * dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.accurate.weather.forecast.weather.live.R
import app.databinding.LoadingTextBaseBinding

class LocationRationaleDialog() : DialogFragment() {
    private lateinit var binding: LoadingTextBaseBinding
    var onPermissionCallback: (() -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate<LoadingTextBaseBinding>(
            layoutInflater, R.layout.dialog_rationale_location_permission, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            // The callback runs first and the dialog closes after it. With no callback set, a tap
            // only closes the dialog.
            this.messageView?.setOnClickListener {
                onPermissionCallback?.invoke()
                dismiss()
            }
            // An empty listener makes the root consume taps, so they go no further.
            this.root.setOnClickListener {  }
        }
        return Dialog(requireContext(), R.style.full_screen_dialog).apply {
            this.window?.setBackgroundDrawableResource(android.R.color.transparent)
            this.setContentView(binding.root)
            this.setCanceledOnTouchOutside(true)
        }
    }
}
