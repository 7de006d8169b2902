/*
 * Reads the open_from_main flag, defaulting to false, and the select_position index from the
 * fragment arguments during view setup.
 */
package com.talroza.elrino.languageopen.language.fragment

import com.talroza.elrino.languageopen.language.BaseLFOFragment

class LFOAccessFragment : BaseLFOFragment() {


    override fun initViews() {
        val openFromMain = arguments?.getBoolean("open_from_main") ?: false
        val selectPosition = arguments?.getInt("select_position")

    }

}
