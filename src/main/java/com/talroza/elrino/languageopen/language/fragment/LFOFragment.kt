/*
 * Shows the language list with a native ad on the first language screen. A tap moves the single
 * selection mark in the adapter and, when config.navigateToSelect is set, also navigates to
 * LFOSelectFragment with the tapped position and the list's scroll offset, so that screen can
 * restore both. In onViewCreated the lazily built NativeAdHelper is bound to its ad and shimmer
 * containers before the LiveData observer is attached. It is then fed states from
 * LanguageUtils.nativeAdState while a load starts through one of two LanguageUtils loaders, picked
 * by useAltNative.
 */
package com.talroza.elrino.languageopen.language.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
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

class LFOFragment : BaseLFOFragment(), OnItemClickListener {

    /**
     * Built on first access, which is in onViewCreated, so myActivity and the fragment must be
     * usable by then.
     */
    private val nativeAdHelper by lazy {
        // The alternate layout is used only when hasMultipleLayouts and isDefaultLayout are both
        // true; every other combination uses layoutDefault.
        val layoutId = if (LanguageData.config.hasMultipleLayouts && LanguageData.config.isDefaultLayout) {
            LanguageData.config.layoutAlt
        } else {
            LanguageData.config.layoutDefault
        }
        val config = NativeAdConfig(
            if (LanguageData.config.useAltTitle) LanguageData.config.altTitle else LanguageData.config.title,
            layoutId,
            LanguageData.config.adEnabled,
        )
        // With multiple layouts but isDefaultLayout false, the main layout stays layoutDefault and
        // layoutAlt is added as the only joined layout.
        if (LanguageData.config.hasMultipleLayouts && !LanguageData.config.isDefaultLayout) {
            config.joinedLayout = listOf(MediationLayout(LanguageData.config.layoutAlt))
        }
        NativeAdHelper(
            myActivity,
            this@LFOFragment,
            config
        ).apply {
            // The listener is added only when useAltTitle is set, and takes the chosen layoutId
            // and 0; the select screen passes 1 here.
            if (LanguageData.config.useAltTitle) {
                addListener(
                    HeartBeatRecord(
                        this@LFOFragment,
                        layoutId,
                        0
                    )
                )
            }
        }
    }

    override fun onItemClick(item: LanguageItem) {
        // The selection update below still runs after navigating, so the mark also moves on this
        // screen.
        if (LanguageData.config.navigateToSelect) {
            // indexOf gives -1 if the item is not in the list.
            val itemPosition = adapter.items.indexOf(item)
            // Pixel offset of the list, passed on so the select screen can scroll to the same
            // place in onResume.
            val scrollY = binding.recyclerView.computeVerticalScrollOffset()

            val bundle = Bundle().apply {
                putBoolean("open_from_main", true)
                putInt("select_position", itemPosition)
                putInt("scroll_y", scrollY)
            }
            findNavController().navigate(
                R.id.action_LFOFragment_to_LFOSelectFragment,
                bundle
            )
        }

        val itemPosition = adapter.items.indexOf(item)
        // Read before the old flag is cleared; -1 when nothing is selected yet.
        val previousPosition = adapter.items.indexOfFirst { it.selected }

        // Clearing first keeps at most one item selected; tapping the selected item clears it and
        // sets it again.
        adapter.items.firstOrNull { it.selected }?.selected = false

        item.selected = true

        // Both rows are redrawn, e.g. tapping row 3 while row 1 was selected refreshes rows 3 and
        // 1.
        adapter.notifyItemChanged(itemPosition)
        adapter.notifyItemChanged(previousPosition)
    }

    override fun initViews() {
        // Taps reach onItemClick only once this listener is set.
        adapter.listener = this
        binding.recyclerView.adapter = adapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nativeAdHelper.setAdContainer(binding.layoutAdNative)
        // The !! throws if the toolbar layout has no shimmerContainerNative view.
        nativeAdHelper.setShimmerContainer(binding.flToolbar.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)!!)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. A null state goes
        // to the helper as Stopped (it loads its own).
        LanguageUtils.nativeAdState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                nativeAdHelper.requestAds(Ready(it))
            } else {
                nativeAdHelper.requestAds(Stopped)
            }
        })

        // useAltNative picks the loader that takes both altNativeTitle and nativeTitle; otherwise
        // only nativeTitle is passed.
        if (LanguageData.config.useAltNative) {
            LanguageUtils.loadNativeAd(
                myActivity,
                LanguageData.config.altNativeTitle,
                LanguageData.config.nativeTitle,
                LanguageData.config.layoutDefault
            ) {
                // The trailing lambda yields adEnabled && navigateToSelect, the same condition
                // LFOSelectFragment stores in adVisible.
                LanguageData.config.adEnabled && LanguageData.config.navigateToSelect
            }
        } else {
            LanguageUtils.loadSimpleNativeAd(
                myActivity,
                LanguageData.config.nativeTitle,
                LanguageData.config.layoutDefault
            ) {
                LanguageData.config.adEnabled && LanguageData.config.navigateToSelect
            }
        }
    }
}
