/*
 * Mirrors the pager's selected page onto the fragment's indicator views, one selected at a time.
 */
package tutorial

import androidx.viewpager2.widget.ViewPager2
import com.elrino.weatherapero.ui.howtouse.HowToUseFragment

/** Marks the indicator of the page shown. */
class PageChangeCallback(private val fragment: HowToUseFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // A position outside the list leaves every indicator cleared.
        fragment.indicators.forEachIndexed { index, indicator ->
            indicator.isSelected = index == position
        }
    }
}
