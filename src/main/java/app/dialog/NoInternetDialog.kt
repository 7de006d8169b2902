/*
 * Builds a full-screen dialog with a transparent background that reports there is no connection
 * and offers a retry action. onCreate inflates the layout, binds three required text views by hand
 * and throws if any of them is missing. Tapping retry closes the dialog and then calls
 * onRetryListener, if one is set.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.accurate.weather.forecast.weather.live.R
import app.databinding.DialogNoInternetBinding

class NoInternetDialog(activity: Activity) :
    Dialog(activity, R.style.Dialog_FullScreen) {
    companion object {
        private val TAG: String? = NoInternetDialog::class.simpleName
    }

    private lateinit var binding: DialogNoInternetBinding
    private val context: Context = activity
    var onRetryListener: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        val view = layoutInflater.inflate(R.layout.dialog_no_internet, null, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.txtDescription
        val txtDescription = ViewBindings.findChildViewById<TextView>(view, id)
        if (txtDescription != null) {
            id = R.id.txtRetry
            val txtRetry = ViewBindings.findChildViewById<TextView>(view, id)
            if (txtRetry != null) {
                id = R.id.txtTitle
                val txtTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (txtTitle != null) {
                    binding = DialogNoInternetBinding(view as RelativeLayout, txtDescription, txtRetry, txtTitle)
                    setContentView(binding.root)
                    // Back presses and taps outside leave the dialog open, so retry is the control
                    // in this dialog that closes it.
                    setCancelable(false)

                    binding.txtRetry.setOnClickListener(
                        View.OnClickListener {
                            // The dialog is dismissed before the listener runs, so whatever the
                            // listener does happens after this dialog is gone. With a null
                            // listener, the tap only dismisses.
                            dismiss()
                            onRetryListener?.invoke()
                        }
                    )
                    return
                }
            }
        }
        // id still holds the id of the lookup that failed, so the message names that view. For
        // example, if txtDescription is found but txtRetry is not, id is R.id.txtRetry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
