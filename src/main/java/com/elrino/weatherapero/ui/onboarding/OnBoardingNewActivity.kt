/*
 * Runs the onboarding pager: three slides, with up to two native full-screen ad pages placed
 * between them, and a single action button that moves forward or leaves onboarding. The page list
 * is built once, on first access, from preloaded-ad state, purchase state and two preference
 * flags. onCreate fills the adapter from that same list, so currentPage indexes both the pager and
 * getFragments() in onStart, onNextClicked and updateActionButton. On the last page the activity
 * opens the main screen, stores a preference flag and finishes. A decor-view insets listener
 * re-applies the window style a second after the navigation bar shows.
 */
package com.elrino.weatherapero.ui.onboarding

import adapter.OnBoardingPagerAdapter
import ads.AdsHolder
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.App
import com.elrino.weatherapero.core.BaseActivity
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.ui.main.MainNewActivity
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingNativeFullScreenFragment
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide1ReloadFragment
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide2ReloadFragment
import com.elrino.weatherapero.ui.onboarding.fragment.OnBoardingSlide3ReloadFragment
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import app.databinding.ViewPagerLayoutBinding
import display.WindowStyler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.OnBoardingPageChangeListener
import onboarding.OnBoardingViewModel

/**
 * Page indexes here count native ad pages as well as slides, so an index is not a slide number.
 */
class OnBoardingNewActivity :
    BaseActivity<ViewPagerLayoutBinding, OnBoardingViewModel>(OnBoardingViewModel::class.java) {

    // Slide 1..3 fragments
    val onboarding1 =
        lazy { OnBoardingSlide1ReloadFragment() }
    val onboarding2 =
        lazy { OnBoardingSlide2ReloadFragment()}
     val onboarding3 =
        lazy { OnBoardingSlide3ReloadFragment() }


     /**
      * These fragments are only created if onboardingFragments adds them, because the lazy value
      * is read only there.
      */
     val onBoardingNativeFullScreenAfterOnboarding1 = lazy {
        OnBoardingNativeFullScreenFragment.newInstance("PAGE_1")
    }
     val onBoardingNativeFullScreenAfterOnboarding2 = lazy {
        OnBoardingNativeFullScreenFragment.newInstance("PAGE_2")
    }
     /**
      * The adapter is lazy, so it is first built inside onCreate, after super.onCreate has run.
      */
     val mCustomFragmentPagerAdapter = lazy { OnBoardingPagerAdapter(supportFragmentManager) }

    // A native full-screen page is only added when it is enabled and its ad is already loaded
    val onboardingFragments: Lazy<List<BaseFragment<*, *>>> = lazy {
        // Pages are added in a fixed order: slide 1, optional native 1, slide 2, optional native
        // 2, slide 3. That gives 3 to 5 pages. Preload state is read only once, so an ad that
        // loads later is not inserted. Example: no purchase, ads allowed, flags unset, and only
        // the second ad preloaded gives [slide1, slide2, native2, slide3], which is 4 pages.
        buildList<BaseFragment<*, *>> {
            val adsHolder = AdsHolder.instance
            val adUnit1 = adsHolder.preloadManager().getPreloadedAd("YOUR_NATIVE_FULL_SCR_OB1_AD_UNIT_ID") != null
            val adUnit2 = adsHolder.preloadManager().getPreloadedAd("YOUR_NATIVE_OB_FULL_SCR_AD_UNIT_ID") != null

            add(onboarding1.value)


            // The flag defaults to true, so a missing preference key counts as enabled.
            val showNativeScreen1 =
                !BillingManager.getInstance().hasPurchases && App.adsConfig().canShowAds() && getSharedPreferences("data", android.content.Context.MODE_PRIVATE).getBoolean(
                    "native_full_scr_ob1", true
                )
            if (showNativeScreen1 && adUnit1) {
                add(onBoardingNativeFullScreenAfterOnboarding1.value)
            }

            add(onboarding2.value)

            val showNativeScreen2 =
                !BillingManager.getInstance().hasPurchases && App.adsConfig().canShowAds() && getSharedPreferences("data", android.content.Context.MODE_PRIVATE).getBoolean(
                    "native_ob_full_scr", true
                )
            if (showNativeScreen2 && adUnit2) {
                add(onBoardingNativeFullScreenAfterOnboarding2.value)
            }


            add(onboarding3.value)
        }
    }
    /**
     * Maps a page index to whether its view event has already been logged.
     */
    @JvmField
    val viewedPages = HashMap<Int, Boolean>()
    /**
     * Exactly three dots are added, even when the pager holds up to five pages.
     */
    @JvmField
    var dotViews: ArrayList<View>? = null
    @JvmField
    var currentPage = 0





    override fun getLayoutId(): Int {
        return R.layout.activity_on_boarding_new
    }



    override fun initViewModel(viewModel: OnBoardingViewModel) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window?.let { WindowStyler.applyEdgeToEdge(it) }
        window?.let { WindowStyler.applyStatusBarStyle(it) }

        dotViews = ArrayList<View>()
        dotViews?.add(binding.viewDotSlide1)
        dotViews?.add(binding.viewDotSlide2)
        dotViews?.add(binding.viewDotSlide3)

        for (fragment in getFragments()) {
            mCustomFragmentPagerAdapter.value.fragments.add(fragment)
            mCustomFragmentPagerAdapter.value.titles.add("")
        }
        binding.viewPager.setPagingEnabled(true)
        // Setting the limit to the page count keeps every page alive, so native ad pages are not
        // torn down while paging.
        binding.viewPager.offscreenPageLimit = mCustomFragmentPagerAdapter.value.count
        binding.viewPager.addOnPageChangeListener(OnBoardingPageChangeListener(this))
        binding.viewPager.setAdapter(mCustomFragmentPagerAdapter.value)
        binding.tvAction.setOnClickListener { onNextClicked() }

        // Only page 0 is logged here. Fields reset when the activity is recreated, so a recreation
        // logs it again.
        if (currentPage == 0 && viewedPages[currentPage] != true) {
            viewedPages[currentPage] = true
            logPageView()
        }

        window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }
    override fun onStart() {
        super.onStart()
        Log.d("tag123",":onStart Activity ")
        // The check uses the current page index, so it only fires while a native full-screen page
        // is showing.
        if (getFragments().get(currentPage) is OnBoardingNativeFullScreenFragment) {
            AdOpen.skipNextAd()
        }

    }

    fun logPageView() {
        // The number follows the pager index plus one. Index 0 gives "onboarding_1_view", and
        // index 2 gives "onboarding_3_view" whether that page is a slide or a native page.
        val eventName = "onboarding_" + (currentPage + 1) + "_view"
        AnalyticsHolder.firebaseAnalytics?.let { analytics ->
            AnalyticsLogger.logEvent(analytics, eventName)
        }
    }

    fun onNextClicked() {

        // Native ad pages match no branch, so their click logs nothing. The pager still advances.
        when (getFragments().get(currentPage)) {
            is OnBoardingSlide1ReloadFragment -> {
                AnalyticsHolder.firebaseAnalytics?.let { analytics ->
                    AnalyticsLogger.logEvent(analytics, "onboarding_1_next_click")
                }
            }

            is OnBoardingSlide2ReloadFragment -> {
                AnalyticsHolder.firebaseAnalytics?.let { analytics ->
                    AnalyticsLogger.logEvent(analytics, "onboarding_2_next_click")
                }
            }

            is OnBoardingSlide3ReloadFragment -> {
                AnalyticsHolder.firebaseAnalytics?.let { analytics ->
                    AnalyticsLogger.logEvent(analytics, "onboarding_3_next_click")
                }
            }
        }
        // The last index is count minus one. With 4 pages, a click on index 3 leaves onboarding
        // and clicks on indexes 0 to 2 advance.
        if (currentPage == (mCustomFragmentPagerAdapter?.value?.getCount() ?: 0) - 1) {
            val intent = Intent(
                this@OnBoardingNewActivity, MainNewActivity::class.java
            )
            intent.putExtra("IS_SECOND_VIEW_HOME", false)
            startActivity(intent)

            // The flag is written after the main screen is started and before this activity
            // finishes.
            getSharedPreferences("data", MODE_PRIVATE).edit {
                putBoolean(
                    "action_on_boarding", true
                )
            }
            finish()
        } else {
            // Only the pager is moved here. currentPage is not changed in this method.
            binding.viewPager.setCurrentItem(currentPage + 1)
        }
    }

    fun updateActionButton() {
        // True only when the current page is the slide 3 fragment.
        val isFirstFragment = getFragments().get(currentPage) is OnBoardingSlide3ReloadFragment

        // A null or missing value is treated as "old", which keeps the default button style.
        val isUIChanged = (getSharedPreferences("data", MODE_PRIVATE).getString(
            "ui_onboarding_3", "old"
        ) ?: "old") != "old"

        if (isFirstFragment && isUIChanged) {
            val uiVariant = getSharedPreferences("data", MODE_PRIVATE).getString(
                "ui_onboarding_3", "old"
            )

            // Values other than "new1" and "new2" leave the button as it was.
            when (uiVariant) {
                "new1" -> {
                    binding.tvAction.context.apply {
                        binding.tvAction.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.white
                            )
                        )
                        binding.tvAction.backgroundTintList = ContextCompat.getColorStateList(
                            this@OnBoardingNewActivity, R.color.color_4e81ff
                        )
                    }
                }

                "new2" -> {
                    // INVISIBLE hides the button but keeps its layout space.
                    binding.tvAction.visibility = View.INVISIBLE
                }
            }
        } else {
            // Every other page, or the "old" variant, restores the visible default colours. This
            // undoes any "new1" or "new2" change when the user pages back.
            binding.tvAction.visibility = View.VISIBLE
            binding.tvAction.context.apply {
                binding.tvAction.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_4e81ff
                    )
                )
                binding.tvAction.backgroundTintList =
                    ContextCompat.getColorStateList(this@OnBoardingNewActivity, R.color.white)
            }
        }
    }

    fun getFragments(): List<BaseFragment<*, *>> {
        return onboardingFragments.value
    }
    /**
     * Holds the pending delayed restyle. It is cancelled on each new visible-bar insets event, so
     * only the latest one runs.
     */
    var insetsJob: Job? = null
    companion object{

        // Re-applies the window style a second after the navigation bar becomes visible
        fun OnBoardingNewActivity.applyWindowInsets(view: View, insets: android.view.WindowInsets): android.view.WindowInsets {
            // On API levels below 30, the method only passes the insets to the view's default
            // handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val visibleBar = insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
                if (visibleBar) {
                    insetsJob?.cancel()
                    // The job lives in lifecycleScope, so it is cancelled if the activity is
                    // destroyed during the one-second delay.
                    insetsJob = lifecycleScope.launch {
                        delay(1000)
                        WindowStyler.applyEdgeToEdge(this@applyWindowInsets.window)
                        WindowStyler.applyStatusBarStyle(this@applyWindowInsets.window)
                    }
                }
            }

            // The default handling's result is returned, so the insets still reach the view
            // hierarchy.
            return view.onApplyWindowInsets(insets)
        }
    }

}
