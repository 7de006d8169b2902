/*
 * Inflates the suggested-widget dialog layout and checks, in a fixed order, that six required
 * children exist. Only imgClose, txtAccept and txtDenied are kept in the returned binding; the
 * others are checked for presence only. If any lookup fails, it throws with the resource name of
 * the first missing id.
 */
package com.elrino.weatherapero.ui.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.accurate.weather.forecast.weather.live.R
import app.databinding.SuggestedWidgetDialogBinding

/**
 * No-argument factory; each invoke inflates a new, unattached view tree.
 */
class SuggestedWidgetDialogBinding2(private val instance: SuggestedWidgetDialog) :
    () -> SuggestedWidgetDialogBinding {
    override fun invoke(): SuggestedWidgetDialogBinding {
        val viewRoot = instance.layoutInflater.inflate(R.layout.layout_dialog_suggest_widget, null, false)
        // Id of the child being looked up, reported when it is missing
        var missingId = R.id.imgClose
        val imgClose: ImageView? = ViewBindings.findChildViewById(viewRoot, R.id.imgClose)
        if (imgClose != null) {
            missingId = R.id.imgSuggest
            // Only checked for presence; the view is not kept.
            if (ViewBindings.findChildViewById<ImageView>(viewRoot, R.id.imgSuggest) != null) {
                missingId = R.id.txtAccept
                val txtAccept: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtAccept)
                if (txtAccept != null) {
                    missingId = R.id.txtDenied
                    val txtDenied: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtDenied)
                    if (txtDenied != null) {
                        missingId = R.id.txtDescription
                        // Like imgSuggest, this view and txtTitle below are required but not
                        // stored in the binding.
                        if (ViewBindings.findChildViewById<TextView>(viewRoot, R.id.txtDescription) != null) {
                            missingId = R.id.txtTitle
                            if (ViewBindings.findChildViewById<TextView>(viewRoot, R.id.txtTitle) != null) {
                                // Fails with ClassCastException if the layout root is not a
                                // CardView.
                                return SuggestedWidgetDialogBinding(
                                    viewRoot as CardView,
                                    imgClose,
                                    txtAccept,
                                    txtDenied
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId names the lookup that failed; for example, if txtDenied is absent, the message
        // reports txtDenied.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
