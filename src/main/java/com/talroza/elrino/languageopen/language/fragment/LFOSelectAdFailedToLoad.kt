/*
 * Function object returning the given LFOSelectFragment's adVisible flag on each call.
 */
package com.talroza.elrino.languageopen.language.fragment

internal class LFOSelectAdFailedToLoad(
    private val fragment: LFOSelectFragment
) : () -> Boolean {

    override fun invoke(): Boolean = fragment.adVisible
}
