/*
 * Drives the location search screen: a header with the current weather and place, lists of recent,
 * favourite and searched locations, and a way to use the device's location. onViewInflated wires
 * the views, starts one collector per view-model flow and picks the search adapter from a
 * preference. Permission handling can cycle through checkLocationPermission, the rationale dialog,
 * the app's settings page and the two result launchers; once permission is granted, the settings
 * check and FetchLocation save the device position and go home. searchCity sends keywords to local
 * or API search and puts API searches beyond a free count behind a rewarded ad.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.banner.BannerAdHelper
import com.elrino.weatherapero.core.BaseFragment
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.ui.compose.SubActivity
import com.elrino.weatherapero.utils.WeatherUtils
import com.elrino.weatherapero.utils.ads.ad_open.AdOpen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import ads.helper2.ConfigOption
import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import app.ads3.AdManager
import app.billing.BillingManager
import app.dialog.LocationRationaleDialog
import app.dialog.RewardSearchDialog
import app.databinding.SearchLocationBinding
import app.helpers.MiscHelpers
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import location.search.LocationSelectListener
import location.search.OnSearchActionListener
import location.search.SearchEditorActionListener
import location.search.SearchFocusChangeListener
import location.search.SearchFragmentHolder
import location.search.SearchTextWatcher
import premium.isProVersion
import reward.InterManager
import reward.RewardShowCallback
import systembars.SystemBarUtils

class SearchLocationFragment : BaseFragment<SearchLocationBinding, SearchLocationViewModel>(
    SearchLocationViewModel::class.java,
    R.layout.fragment_search_location
), LocationSelectListener, OnSearchActionListener {

    companion object {
        @JvmField
        val TAG = SearchLocationFragment::class.simpleName
    }

    /**
     * Assigned in onViewInflated, and FetchLocation reads it, so reaching that path before the
     * view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * The recent and favourite lists differ only in the boolean flag. Because the adapters are
     * lazy, each is built on first use and reused if this fragment inflates its view again.
     */
    val recentLocationAdapter by lazy {
        SavedLocationAdapter(this, true)
    }
    val favoritesLocationAdapter by lazy {
        SavedLocationAdapter(this, false)
    }
    val localSearchAdapter by lazy {
        LocationAdapter(this)
    }
    /**
     * Used for rvLocation only when the use_api_search_location preference is on.
     */
    val apiSearchAdapter by lazy {
        PredictionAdapter(SearchFragmentHolder(this))
    }

    /**
     * Read from the FROM_REQUEST_LOCATION argument on each inflation; false when the argument or
     * the bundle is absent.
     */
    @JvmField
    var fromRequestLocation: Boolean = false
    /**
     * Set when a rewarded ad pays out in searchCity. After that, input searches skip the quota
     * dialog for this fragment instance, since nothing in this class clears the flag.
     */
    @JvmField
    var searchRewarded: Boolean = false

    // Returning from the app settings screen: fetch the location if the permission is now granted
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Both callbacks re-check the permission rather than trusting the settings result. If
            // granted, the settings check and location fetch run; if still denied, the system
            // permission request is launched. Registering as a property initializer meets the rule
            // that launchers be registered before the fragment starts.
            checkLocationPermission(
                OnActivityResultFetchLocation(this),
                OnActivityResultRequestPermission(this)
            )
        }
    /**
     * A refusal brings back the rationale dialog, whose settings button returns through
     * startForResult, so the cycle can repeat.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                OnActivityResultFetchLocation(this).invoke()
            } else {
                requestLocationPermissionDialog()
            }
        }

    /**
     * The unit id depends on the pro version. The second ConfigOption value is true for pro users,
     * or when "banner_location" in the "data" preferences is set, which defaults to true. Only pro
     * users get the "bottom" tag.
     */
    val bannerAdHelper by lazy {
        val unitId =
            if (appContext.isProVersion()) "ca-app-pub-0000000000000000/0000000001" else "ca-app-pub-0000000000000000/0000000002"

        val configOption = ConfigOption(
            unitId,
            appContext.isProVersion() || appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("banner_location", true)
        ).apply {
            if (appContext.isProVersion()) {
                tag = "bottom"
            }
        }
        BannerAdHelper(hostActivity, this, configOption)
    }

    override fun onViewInflated() {
        AnalyticsHolder.firebaseAnalytics?.let {
            AnalyticsLogger.logEvent(it, "location_view")
        }
        bannerAdHelper.apply {
            setBannerContainer(binding.flContainer)
            requestBanner()
        }

        // Must be set before any FetchLocation run, because FetchLocation reads this client.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(hostActivity)

        fromRequestLocation = arguments?.getBoolean("FROM_REQUEST_LOCATION") ?: false

        val currentWeather = arguments?.getParcelable<CurrentAndWeatherItem>("CURRENT_WEATHER")
        if (currentWeather != null) {
            // Only the first weather item's icon is used; with an empty list or a null icon, the
            // image keeps its layout default.
            val icon = currentWeather.weatherItems.firstOrNull()?.icon
            if (icon != null) {
                binding.imgWeather.setImageResource(
                    WeatherUtils.getCurrentGradientIcon(icon)
                )
            }
            binding.txtTemp.text =
                MiscHelpers.formatTemperature(currentWeather.current.temp ?: 0.0)
        } else {
            // INVISIBLE rather than GONE keeps the header's spacing when no current weather was
            // passed.
            binding.imgWeather.visibility = View.INVISIBLE
            binding.txtTemp.visibility = View.INVISIBLE
        }

        val currentLocation = arguments?.getParcelable<LocationEntity>("CURRENT_LOCATION")
        if (currentLocation != null) {
            // Falls back from an empty city to the country, then to "". For example, city "" and
            // country "Peru" shows "Peru" in both fields.
            val cityName = currentLocation.cityName?.takeIf { it.isNotEmpty() }
                ?: currentLocation.countryName?.takeIf { it.isNotEmpty() }
                ?: ""
            binding.txtCity.text = cityName
            binding.txtCountry.text = currentLocation.countryName

            // Only the denied case changes the label; when permission is granted, the label and
            // icon stay as the layout sets them.
            checkLocationPermission(onDenied = {
                binding.txtAllowLocation.text =
                    appContext.getString(R.string.current_location)
                binding.txtAllowLocation
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_current_location, 0, 0, 0
                    )
            })
        } else {
            // Without a current location the card is hidden, and a denied permission shows the
            // allow-permission text with no icon.
            binding.cvMyLocation.visibility = View.GONE

            checkLocationPermission(onDenied = {
                binding.txtAllowLocation.text =
                    appContext.getString(R.string.allow_location_permission)

                binding.txtAllowLocation
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            })
        }

        // Each flow gets its own collector, told apart by an index from 0 to 4. These coroutines
        // are cancelled when the view is destroyed but keep collecting while it is only stopped,
        // and nothing is collected if viewModel is null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.recentLocations?.collect(SearchLocationStateCollector(this@SearchLocationFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.searchCityResults?.collect(SearchLocationStateCollector(this@SearchLocationFragment, 2))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.searchApiResults?.collect(SearchLocationStateCollector(this@SearchLocationFragment, 3))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.favoriteLocations?.collect(SearchLocationStateCollector(this@SearchLocationFragment, 4))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel?.isLoading?.collect(SearchLocationStateCollector(this@SearchLocationFragment, 0))
        }
        // The same listener class is told by number which view it serves: 0 for the toolbar icon,
        // 3 for clear-input and 4 for the allow-location label.
        binding.toolbarBinding.iconView.setOnClickListener(SearchLocationClickListener2(this, 0))
        binding.toolbarBinding.labelView.text = getString(R.string.locations)
        // 1 clears the recent locations and 2 the favourites, each from its own "clear" text.
        binding.txtClearRecent.setOnClickListener(SearchLocationClickListener2(this, 1))
        binding.txtClearFavorite.setOnClickListener(SearchLocationClickListener2(this, 2))
        binding.imgClearInput.setOnClickListener(SearchLocationClickListener2(this, 3))

        binding.edtSearchLocation.addTextChangedListener(SearchTextWatcher(this))
        binding.edtSearchLocation.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.edtSearchLocation.setOnFocusChangeListener(SearchFocusChangeListener())

        binding.rvRecently.layoutManager =
            LinearLayoutManager(
                appContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.rvRecently.adapter = recentLocationAdapter

        binding.rvLocation.layoutManager =
            LinearLayoutManager(
                appContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        // The adapter is chosen once per view from use_api_search_location, so a later change to
        // that preference does not swap it. searchCity, by contrast, reads the flag on every call.
        binding.rvLocation.adapter = if (
            requireContext().getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
                .getBoolean("use_api_search_location", false)
        ) {
            apiSearchAdapter
        } else {
            localSearchAdapter
        }

        binding.rvFavorite.layoutManager =
            LinearLayoutManager(
                appContext,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.rvFavorite.adapter = favoritesLocationAdapter
        binding.txtAllowLocation.setOnClickListener(SearchLocationClickListener2(this, 4))

        activity?.window?.let {
            SystemBarUtils.setLightStatusBar(it, true)
        }

        InterManager.instance
            .apply {
                this.reLoadAdInterHome(requireActivity())
            }
    }

    override fun onViewRestored() {

    }

    @JvmField
    var timer: Timer? = null

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a user who granted only approximate location counts
     * as denied. Exactly one callback runs, synchronously.
     */
    fun checkLocationPermission(onGranted: () -> Unit = {}, onDenied: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            onDenied()
        }
    }

    // Runs the navigation once, as soon as the fragment is resumed
    fun navigateSafe(action: NavController.() -> Unit) {
        // The flag is fresh on each call. repeatOnLifecycle reruns its block every time the view
        // returns to RESUMED, and compareAndSet lets only the first run navigate. If the view is
        // destroyed before it ever resumes, nothing navigates.
        val navigated = AtomicBoolean(false)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (navigated.compareAndSet(false, true)) {
                    findNavController().action()
                }
            }
        }
    }

    /**
     * Input searches go to the API or local search depending on the preference. Non-input calls
     * run only the local search and do nothing while the API preference is on.
     */
    fun searchCity(keyword: String, fromInput: Boolean) {
        when (fromInput) {
            true -> {
                if (requireContext().getSharedPreferences(
                        "pref_weather",
                        Context.MODE_PRIVATE
                    ).getBoolean("use_api_search_location", false)
                ) {
                    val preferences = requireContext().getSharedPreferences(
                        "pref_weather",
                        Context.MODE_PRIVATE
                    )
                    // The counts are only read here. With the default limit of 3, counts 0 to 3
                    // are free and a count of 4 needs a reward, because the test is less-or-equal.
                    val freeSearchLimit = preferences.getInt("time_free_search", 3)
                    val searchCount = preferences.getInt("COUNT_SEARCH_LOCATION", 0)
                    Log.d("ShareReferenceUtil", "isFreeSearchLocation: $searchCount/$freeSearchLimit ")
                    // API searches beyond the free quota need a rewarded ad, unless rewards are turned off
                    val isFreeSearch = if (preferences.getBoolean("reward_search", true)) {
                        searchCount <= freeSearchLimit
                    } else {
                        true
                    }
                    // The dialog appears only when the search is past the quota, the user has no
                    // purchases and no reward has been earned in this fragment.
                    if (!isFreeSearch && !BillingManager.getInstance().hasPurchases && !searchRewarded) {
                        // Accepting tries a rewarded ad; declining opens SubActivity and runs no
                        // search.
                        RewardSearchDialog(requireContext()) { isOk ->
                            if (isOk) {
                                activity?.let {
                                    val rewardManager = InterManager.instance
                                    val onRewarded: () -> Unit = {
                                        searchRewarded = true
                                        viewModel?.searchApiCity(
                                            requireContext(),
                                            keyword.lowercase()
                                        )
                                    }
                                    val onRewardNotLoaded: () -> Unit = {
                                        Toast.makeText(
                                            it,
                                            it.getString(R.string.description_reward_not_loaded_yet),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    // reward_search is read again because it may have changed
                                    // while the dialog was open; when it is off, the search runs
                                    // without an ad.
                                    if (!it.getSharedPreferences("pref_weather", Context.MODE_PRIVATE)
                                            .getBoolean("reward_search", true)
                                    ) {
                                        onRewarded()
                                    } else if (rewardManager.rewardAd?.rewardedAd != null) {
                                        // Reached only when an ad is already loaded.
                                        // RewardShowCallback receives both the not-loaded action
                                        // and the rewarded action.
                                        AdManager.getInstance().showRewardAd(
                                            it,
                                            rewardManager.rewardAd,
                                            RewardShowCallback(onRewardNotLoaded, it, onRewarded)
                                        )
                                    } else {
                                        // Without a loaded ad the user is told so, and a reload
                                        // starts unless the current ad reports that it is already
                                        // loading.
                                        onRewardNotLoaded()
                                        if (rewardManager.rewardAd?.isLoading() != true) {
                                            rewardManager.reLoadAdInterHome(it)
                                        }
                                    }
                                }
                            } else {
                                startActivity(
                                    Intent(
                                        appContext,
                                        SubActivity::class.java
                                    )
                                )
                            }
                        }.show()
                    } else {
                        // Keywords are lowercased before every search, in either mode.
                        viewModel?.searchApiCity(requireContext(), keyword.lowercase())
                    }
                } else {
                    viewModel?.searchCity(keyword.lowercase())
                }
            }

            false -> {
                if (requireContext().getSharedPreferences(
                        "pref_weather",
                        Context.MODE_PRIVATE
                    ).getBoolean("use_api_search_location", false)
                        .not()
                ) {
                    viewModel?.searchCity(keyword.lowercase())
                }
            }
        }
    }

    /**
     * Shows the rationale dialog. Its confirm action calls AdOpen.skipNextAd, then opens this
     * app's system details page through startForResult, which re-checks the permission on return.
     */
    fun requestLocationPermissionDialog() {
        val dialog = LocationRationaleDialog()
        dialog.onPermissionCallback = {
            AdOpen.skipNextAd()
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.fromParts("package", hostActivity.packageName, null)
            startForResult.launch(intent)
        }
        dialog.show(childFragmentManager, LocationRationaleDialog::class.java.simpleName)
    }
}
