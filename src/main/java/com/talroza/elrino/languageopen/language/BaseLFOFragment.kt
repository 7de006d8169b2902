/*
 * Builds the shared screen for the language-selection fragments. onAttach stores the context and
 * host activity. onCreateView inflates ContentLayoutBinding, adds a toolbar and a native layout
 * chosen from LanguageData.config, wires the click and back-press handlers, and then calls the
 * subclass's initViews. The adapter is built lazily from the stored context and LanguageData, and
 * analytics logs the concrete class name once the view exists.
 */
package com.talroza.elrino.languageopen.language

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding2.ContentLayoutBinding
import com.accurate.weather.forecast.weather.live.R
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsLogger
import ui.BackPressHandler
import adapter.LfoAdapter

abstract class BaseLFOFragment : Fragment() {
    lateinit var myActivity: Activity
    lateinit var binding: ContentLayoutBinding
    abstract fun initViews()
    lateinit var myContext: Context
    /**
     * Lazy, so it is built on first use; using it before onAttach fails because myContext is still
     * unset.
     */
    val adapter by lazy {
        LfoAdapter(myContext, LanguageData.config.itemLayoutId, LanguageData.languages)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
        // The cast throws ClassCastException if the host context is not an Activity.
        myActivity = context as Activity
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ContentLayoutBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            lSwitchAccess.setOnClickListener(LfoClickListener(this@BaseLFOFragment, 0))

            // Fall back to the bundled toolbar layout when the configured one yields no view
            val toolbarView = LayoutInflater.from(myContext).inflate(
                LanguageData.config.layoutToolbarLFOId, flShimmerNative, false
            ) ?: LayoutInflater.from(myContext).inflate(R.layout.layout_toolbar_lfo, flShimmerNative, false)
            toolbarView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            flShimmerNative.addView(toolbarView)
            // Because of the !!, whichever toolbar layout was inflated must contain
            // imgChooseLanguage, or view creation throws.
            toolbarView.findViewById<View>(R.id.imgChooseLanguage)!!
                .setOnClickListener(LfoClickListener(this@BaseLFOFragment, 1))

            // The meta layout is used only when nativeMetaEnabled and nativeMetaReady are both
            // true; for example, enabled but not ready picks nativeBigLayoutId.
            flToolbar.addView(
                (if (LanguageData.config.nativeMetaEnabled && LanguageData.config.nativeMetaReady)
                    LayoutInflater.from(myContext).inflate(LanguageData.config.nativeMetaLayoutId, flToolbar, false)
                        ?: LayoutInflater.from(myContext).inflate(R.layout.native_language_meta, flToolbar, false)
                else
                    LayoutInflater.from(myContext).inflate(LanguageData.config.nativeBigLayoutId, flToolbar, false)
                        ?: LayoutInflater.from(myContext).inflate(R.layout.native_language_big, flToolbar, false)
                ).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )

            cltRequestRepeat.isVisible = LanguageData.config.showRequestRepeat
            // A null id leaves the root's layout background unchanged.
            LanguageData.config.backgroundColorId?.let { backgroundId ->
                cltRoot.setBackgroundColor(
                    ContextCompat.getColor(myActivity, backgroundId)
                )
            }
            // This is called after the toolbar and native views are attached, so subclasses can
            // find them through binding.
            initViews()
            // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so
            // recreating the view does not stack callbacks.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                BackPressHandler(this@BaseLFOFragment, 2)
            )
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this::class.simpleName gives the concrete subclass name, so each subclass logs as its
        // own screen.
        AnalyticsLogger.logScreen(FirebaseAnalytics.getInstance(myActivity), this::class.simpleName.toString())
    }


}
