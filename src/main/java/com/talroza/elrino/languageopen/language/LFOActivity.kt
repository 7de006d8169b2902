/*
 * Hosts the language screen by inflating BaseDataBinding. Once the activity is attached to a
 * window, it colors the status bar and sets its icon contrast from LanguageData.config.
 */
package com.talroza.elrino.languageopen.language

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.databinding2.BaseDataBinding
import core.BaseLFOActivity

class LFOActivity : BaseLFOActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BaseDataBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The window must drop translucent status and draw system bar backgrounds for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(this, LanguageData.config.statusBarColorId)
        val windowInsetsController: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, window.decorView)
        // A value of true makes the status bar icons dark, to suit light status bar colors.
        windowInsetsController.isAppearanceLightStatusBars = LanguageData.config.lightStatusBar
    }
}
