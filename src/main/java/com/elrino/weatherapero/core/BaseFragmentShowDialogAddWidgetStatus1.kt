/*
 * Callback for the add-widget dialog: it replaces the host activity's root content with a new
 * HowToUseFragment, and does nothing when the fragment is detached.
 */
package com.elrino.weatherapero.core

import com.elrino.weatherapero.ui.howtouse.HowToUseFragment

class BaseFragmentShowDialogAddWidgetStatus1(
    private val fragment: BaseFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.supportFragmentManager?.beginTransaction()
            ?.replace(android.R.id.content, HowToUseFragment())
            ?.commit()
    }
}
