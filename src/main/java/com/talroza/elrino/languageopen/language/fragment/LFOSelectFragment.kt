/*
 * Second language screen, reached from LFOFragment with a tapped position and a scroll offset in
 * its arguments. initViews marks the passed position as selected, onResume scrolls the list back
 * to the passed offset, and later taps only move the selection mark. The native ad container is
 * shown only when adVisible is true. The lazily built helper is bound to its containers and then
 * fed from LanguageUtils.selectAdState, and this screen starts no ad load of its own.
 */
package com.talroza.elrino.languageopen.language.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.accurate.weather.forecast.weather.live.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.talroza.elrino.languageopen.language.BaseLFOFragment
import com.talroza.elrino.languageopen.language.LanguageData
import com.talroza.elrino.languageopen.language.utils.LanguageUtils
import app.ads.nativeload.Ready
import app.ads.nativeload.Stopped
import app.ads.nativeload.MediationLayout
import com.ads.control.helper.adnative.NativeAdHelper
import nativead.NativeAdConfig
import listener.OnItemClickListener
import model.LanguageItem

class LFOSelectFragment : BaseLFOFragment(), OnItemClickListener {

    /**
     * Evaluated once when the fragment is constructed, so later config changes do not affect it.
     */
    val adVisible = LanguageData.config.adEnabled && LanguageData.config.navigateToSelect

    private val nativeAdHelper by lazy {
        val layoutId = if (LanguageData.config.hasMultipleLayouts && LanguageData.config.isDefaultLayout) {
            LanguageData.config.layoutAlt
        } else {
            LanguageData.config.layoutDefault
        }
        // Unlike the first screen, the ad title here is chosen by useAltNative.
        val config = NativeAdConfig(
            if (LanguageData.config.useAltNative) LanguageData.config.altNativeTitle else LanguageData.config.nativeTitle,
            layoutId,
            adVisible,
        )
        if (LanguageData.config.hasMultipleLayouts && !LanguageData.config.isDefaultLayout) {
            config.joinedLayout = listOf(MediationLayout(LanguageData.config.layoutAlt))
        }
        NativeAdHelper(
            myActivity,
            this@LFOSelectFragment,
            config
        ).apply {
            // The listener is added only when useAltNative is set, with the chosen layoutId and 1.
            if (LanguageData.config.useAltNative) {
                addListener(
                    HeartBeatRecord(
                        this@LFOSelectFragment,
                        layoutId,
                        1
                    )
                )
            }
        }

    }

    override fun initViews() {
        adapter.listener = this
        binding.recyclerView.adapter = adapter
        // Bundle.getInt returns 0 for a missing key, so any non-null arguments select some item,
        // and the position must be a valid index into items.
        arguments?.getInt("select_position")?.let {
            selectItem(adapter.items[it])
        }
    }


    override fun onItemClick(item: LanguageItem) {
        selectItem(item)
    }

    /**
     * Shared by initViews and taps, it moves the single selected flag and redraws the old and new
     * rows.
     */
    fun selectItem(item: LanguageItem) {
        val itemIndex = adapter.items.indexOf(item)
        // Read before clearing; -1 if no item was selected.
        val previousIndex = adapter.items.indexOfFirst { it.selected }

        adapter.items.firstOrNull { it.selected }?.selected = false

        item.selected = true

        adapter.notifyItemChanged(itemIndex)
        adapter.notifyItemChanged(previousIndex)
    }

    override fun onResume() {
        super.onResume()
        // A missing scroll_y gives 0, which scrolls the list to the top.
        val scrollY = arguments?.getInt("scroll_y") ?: 0
        Log.d("TAG", "onresume() called, $scrollY")
        // Posted so the scroll runs after the pending layout. The distance is taken from the
        // current offset, so every resume lands on the same position.
        binding.recyclerView.post {
            binding.recyclerView.scrollBy(0, scrollY - binding.recyclerView.computeVerticalScrollOffset())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With adVisible false the ad container stays hidden, whatever states the observer later
        // pushes to the helper.
        binding.layoutAdNative.isVisible = adVisible

        nativeAdHelper.setAdContainer(binding.layoutAdNative)
        // The !! throws if the toolbar has no shimmerContainerNative view.
        nativeAdHelper.setShimmerContainer(binding.flToolbar.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)!!)

        // Observing through viewLifecycleOwner ends updates when the view is destroyed, and a null
        // state is passed to the helper as Stopped.
        LanguageUtils.selectAdState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                nativeAdHelper.requestAds(Ready(it))
            } else {
                nativeAdHelper.requestAds(Stopped)
            }
        })
    }
}
