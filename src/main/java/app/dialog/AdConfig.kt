/*
 * The init block builds the whole layout in code: a white frame holding a centered ProgressBar.
 * The window is made white and match-parent in both directions, so the dialog covers the screen.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Full-screen wait dialog: kind 0 while an interstitial is about to show, kind 2 while an in-app
 * update downloads.
 */
class AdConfig(context: Context, val kind: Int) : Dialog(context) {
    init {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.WHITE)
        root.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        setContentView(root)
        // Runs after setContentView, when window is set; the safe call skips both lines if it is
        // null.
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
