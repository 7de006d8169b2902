/*
 * Holds UI text that becomes a String only when a Context is given, and can be parcelled.
 * Subclasses hold a literal, a resource with string args, or a resource whose args are UiText.
 */
package com.elrino.weatherapero.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class UiText : Parcelable {

    abstract fun resolve(context: Context): String

    @Parcelize
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: String
    ) : UiText() {

        override fun resolve(context: Context): String = context.getString(resId, *args)
    }

    @Parcelize
    class NestedStringResource(
        @StringRes val resId: Int,
        vararg val args: UiText
    ): UiText(){

        override fun resolve(context: Context): String {
            // Each argument is resolved first, recursively, so nesting works at any depth before
            // formatting.
            val mappedArgs = args.map { it.resolve(context) }.toTypedArray()
            return context.getString(resId, *mappedArgs)
        }
    }

    @Parcelize
    class Dynamic(
        val value: String
    ) : UiText() {

        override fun resolve(context: Context): String {
            return value
        }
    }

}
