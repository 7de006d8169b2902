package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding2.ContentLayoutBinding;
import app.databinding2.RecyclerLayoutBinding;
import com.accurate.weather.forecast.weather.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The binder mappers hand the start path's layouts to their bindings, and each binding finds its
 * views in the layout (ids, view types and tags agree).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartPathBindingsTest {
    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    @Test
    public void splashLayoutIsBoundBySplashBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_splash, null, false);
        assertTrue(binding instanceof SplashBinding);
        LottieAnimationBindingBase splash = (LottieAnimationBindingBase) binding;
        assertEquals(R.id.flBannerSplash, splash.flBanner.getId());
        assertEquals(R.id.lavIconSplash, splash.lottieView.getId());
    }

    @Test
    public void languageListLayoutIsBoundThroughTheModuleMapper() {
        ContentLayoutBinding binding = ContentLayoutBinding.inflate(inflater());
        assertTrue(binding instanceof RecyclerLayoutBinding);
        assertEquals(R.id.recyclerView, binding.recyclerView.getId());
        assertNotNull(binding.lSwitchAccess);
        assertEquals(R.id.flToolbar, binding.flToolbar.getId());
    }

    @Test
    public void requestLocationLayoutGivesTheAllowAndNotNowButtons() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_request_location, null, false);
        DetailTextBaseBinding request = (DetailTextBaseBinding) binding;
        assertEquals(R.id.tvAllow, request.labelView.getId());
        assertEquals(R.id.tvNotAllow, request.hintView.getId());
    }

    @Test
    public void onboardingLayoutsAreBoundWithTheirAdContainersAndShimmers() {
        ViewPagerLayoutBinding pager = (ViewPagerLayoutBinding) DataBindingUtil.inflate(inflater(), R.layout.activity_on_boarding_new, null, false);
        assertEquals(R.id.vpSlideOnBoarding, pager.viewPager.getId());
        FragmentOnBoardingSlideReloadBinding slide = (FragmentOnBoardingSlideReloadBinding) DataBindingUtil.inflate(inflater(), R.layout.fragment_on_boarding_slide_reload, null, false);
        assertEquals(R.id.flAdsNativeSlide, slide.flAdNative.getId());
        assertEquals(R.id.shimmerAdNative, slide.shimmerAdNative.shimmerContainerNative.getId());
        BannerBinding page = (BannerBinding) DataBindingUtil.inflate(inflater(), R.layout.fragment_on_boarding_native_full_screen, null, false);
        assertEquals(R.id.frAds, page.frAds.getId());
        assertEquals(R.id.icShimmerLoading, page.icShimmerLoading.shimmerContainerNative.getId());
    }
}
