/*
 * Builds the view binding for the add-widget status dialog by inflating its layout and looking up
 * each required child by id. Lookups run in a fixed order and each must succeed before the next
 * one runs. On the first missing child it throws with that child's resource name. Otherwise it
 * returns a binding built on the CardView root.
 */
package com.elrino.weatherapero.ui.dialog

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.accurate.weather.forecast.weather.live.R
import app.databinding.AddWidgetStatusBinding

/**
 * Used as a no-argument factory; each invoke inflates a fresh view tree.
 */
class AddWidgetStatusDialogBinding2(private val instance: AddWidgetStatusDialog) :
    () -> AddWidgetStatusBinding {

    override fun invoke(): AddWidgetStatusBinding {
        // Inflated without a parent and not attached, so the dialog decides where the root goes.
        val viewRoot = instance.layoutInflater.inflate(
            R.layout.dialog_add_widget_status,
            null,
            false
        )
        // Id of the child being looked up, reported when it is missing
        var missingId = R.id.txtAccept
        val txtAccept: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtAccept)
        if (txtAccept != null) {
            missingId = R.id.txtDescription
            val txtDescription: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtDescription)
            if (txtDescription != null) {
                missingId = R.id.txtQuestion
                val txtQuestion: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtQuestion)
                if (txtQuestion != null) {
                    missingId = R.id.txtTitle
                    val txtTitle: TextView? = ViewBindings.findChildViewById(viewRoot, R.id.txtTitle)
                    if (txtTitle != null) {
                        // The layout root must be a CardView; any other root type fails this cast
                        // with ClassCastException.
                        return AddWidgetStatusBinding(
                            viewRoot as CardView,
                            txtAccept,
                            txtDescription,
                            txtQuestion,
                            txtTitle
                        )
                    }
                }
            }
        }
        // missingId holds the last id tried; for example, if txtQuestion is absent, the message
        // names txtQuestion.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
