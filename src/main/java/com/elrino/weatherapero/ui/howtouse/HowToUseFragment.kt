/*
 * Shows a three-page tutorial in a full-screen dialog with a transparent window. onCreateDialog
 * builds the bare dialog, onCreateView inflates the data-bound layout, and onViewCreated fills the
 * pager adapter with three tutorial fragments, collects the three indicator views and attaches a
 * page change callback that is given this fragment. Back presses and outside touches do not close
 * the dialog; the close button dismisses it.
 */
package com.elrino.weatherapero.ui.howtouse

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.accurate.weather.forecast.weather.live.R
import app.databinding.BaseSlideBinding
import tutorial.PageChangeCallback
import tutorial.TutorialFragment
import tutorial.TutorialPagerAdapter

class HowToUseFragment : DialogFragment() {
    private var binding: BaseSlideBinding? = null
    private val firstTutFragment: TutorialFragment by lazy { TutorialFragment.newInstance(0) }
    private val secondTutFragment: TutorialFragment by lazy { TutorialFragment.newInstance(1) }
    private val thirdTutFragment: TutorialFragment by lazy { TutorialFragment.newInstance(2) }
    /**
     * Holds the indicator text views in page order; they are added in onViewCreated and never
     * cleared here.
     */
    internal val indicators = ArrayList<AppCompatTextView>()

    /**
     * Created on first use from the child fragment manager and this fragment's lifecycle.
     */
    private val adapter: TutorialPagerAdapter by lazy {
        TutorialPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout =
            RelativeLayout(activity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
            }
        // The window is made transparent and match-parent in both directions, so the inflated
        // layout covers the whole screen.
        return Dialog(activity as FragmentActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_use, container, false)
        // A non-cancelable DialogFragment ignores the back press, so, with outside touches also
        // disabled, the close button is the way out.
        this.isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter.fragments.add(firstTutFragment)
        adapter.fragments.add(secondTutFragment)
        adapter.fragments.add(thirdTutFragment)
        binding?.apply {
            indicators.add(txtIndicatorFirst)
            indicators.add(txtIndicatorSecond)
            indicators.add(txtIndicatorThird)
        }
        binding?.vpSlide?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Read after the three pages are added, so the offscreen limit matches the adapter's
            // item count at that point.
            offscreenPageLimit = this@HowToUseFragment.adapter.itemCount
            registerOnPageChangeCallback(PageChangeCallback(this@HowToUseFragment))
            // The qualified name is needed because inside apply the bare name adapter means the
            // ViewPager2 property itself.
            adapter = this@HowToUseFragment.adapter
        }
        binding?.imgClose?.setOnClickListener {
            // Unlike dismiss, this does not throw if the click arrives after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }
}
