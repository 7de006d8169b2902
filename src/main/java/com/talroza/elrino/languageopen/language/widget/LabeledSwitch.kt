package com.talroza.elrino.languageopen.language.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** The on/off switch of the language screen's access row. */
class LabeledSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Switch(context, attrs)
