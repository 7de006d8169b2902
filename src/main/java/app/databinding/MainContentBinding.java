/*
 * Abstract binding that holds typed references to a layout's views and to the bindings of its
 * included layouts, all fixed at construction. MainContentBindingImpl maps the inflated view tree
 * into numbered slots and passes each slot to the constructor here in positional order. Three
 * fields may be null because the Impl builds them only when their view exists; the rest are marked
 * non-null. Three observable local fields are declared, matching the three local ids
 * MainContentBindingImpl handles in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import n9.IncludedLoadingBinding;


public abstract class MainContentBinding extends ViewDataBinding {
  /**
   * Taken from the view with id btnOpenWidgetNewUISubScreen (slot 45), so the field name differs
   * from the view id.
   */
  @NonNull
  public final ImageButton btnOpenWidget;

  @NonNull
  public final RelativeLayout clHeader;

  @NonNull
  public final ComposeView composeViewDetailContent;

  @NonNull
  public final FrameLayout flAdsBot;

  @NonNull
  public final FrameLayout flAdsTop;

  /**
   * Like flBillContent, flBodyContent and flCenterAddrContent, this FrameLayout has no entry in
   * sViewsWithIds; the Impl reads it from a tagged slot (7) and then clears that tag.
   */
  @NonNull
  public final FrameLayout flAlertChange;

  @NonNull
  public final FrameLayout flBillContent;

  @NonNull
  public final FrameLayout flBodyContent;

  @NonNull
  public final FrameLayout flCenterAddrContent;

  /**
   * Made by LoadingCardBinding.bind over slot 9, or null when that slot is empty; slot 8 feeds
   * icHourlyLoading the same way.
   */
  public final LoadingCardBinding icDailyLoading;

  public final LoadingCardBinding icHourlyLoading;

  /**
   * Binding of the included layout_suggestion (slot 14, inside the FrameLayout at slot 6); the
   * Impl forwards lifecycle owner, invalidation, pending checks and execution to it.
   */
  @NonNull
  public final IconPickerBinding idSuggestion;

  /**
   * Null when its view is absent, like the two LoadingCardBinding fields.
   */
  public final IncludedLoadingBinding iclLoadingCompose;

  @NonNull
  public final ImageButton imgBtnSettings;

  @NonNull
  public final ImageView imgCurrentWeatherIcon;

  @NonNull
  public final ImageView imgWidget;

  /**
   * Included loading_native_home_medium binding at slot 13, nested in loadingNativeHomeMedium
   * (slot 5); includeAdmobNateSmall is slot 12, nested in loadingNativeHomeMedium2 (slot 2).
   */
  @NonNull
  public final ShimmerBinding includeAdmobNate;

  /**
   * Changes reported for local id 1 go to the Impl's onChangeIncludeAdmobNateSmall, which sets
   * dirty bit 0x2.
   */
  @NonNull
  public final ShimmerBinding includeAdmobNateSmall;

  @NonNull
  public final LottieAnimationView lavNotifyPro;

  @NonNull
  public final View lineWhiteUp;

  @NonNull
  public final FrameLayout loadingNativeHomeMedium;

  @NonNull
  public final FrameLayout loadingNativeHomeMedium2;

  @NonNull
  public final RelativeLayout rlContentCurrent;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvHomeHour;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView txtCurrentTemp;

  @NonNull
  public final TextView txtCurrentTimeNewUISubScreen;

  @NonNull
  public final TextView txtFeelLike;

  @NonNull
  public final TextView txtFeelLikeResult;

  @NonNull
  public final TextView txtLocationNewUISubScreen;

  @NonNull
  public final TextView txtNextDaily;

  @NonNull
  public final TextView txtNextHourly;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final TextView txtWeatherStatus;

  @NonNull
  public final View viewLineDaily;

  @NonNull
  public final View viewLineHourly;

  /**
   * Parameters are positional and several share a type (eight FrameLayouts, nine TextViews), so a
   * swapped argument in the Impl still compiles but wires the wrong view.
   */
  public MainContentBinding(Object _bindingComponent, View _root,
      ImageButton btnOpenWidget, RelativeLayout clHeader, ComposeView composeViewDetailContent,
      FrameLayout flAdsBot, FrameLayout flAdsTop, FrameLayout flAlertChange,
      FrameLayout flBillContent, FrameLayout flBodyContent, FrameLayout flCenterAddrContent,
      LoadingCardBinding icDailyLoading, LoadingCardBinding icHourlyLoading,
      IconPickerBinding idSuggestion, IncludedLoadingBinding iclLoadingCompose,
      ImageButton imgBtnSettings, ImageView imgCurrentWeatherIcon, ImageView imgWidget,
      ShimmerBinding includeAdmobNate, ShimmerBinding includeAdmobNateSmall,
      LottieAnimationView lavNotifyPro, View lineWhiteUp, FrameLayout loadingNativeHomeMedium,
      FrameLayout loadingNativeHomeMedium2, RelativeLayout rlContentCurrent, RelativeLayout rlLocation,
      RecyclerView rvDaily, RecyclerView rvHomeHour, SwipeRefreshLayout srlHome,
      NestedScrollView svContent, TextView txtCurrentTemp, TextView txtCurrentTimeNewUISubScreen,
      TextView txtFeelLike, TextView txtFeelLikeResult, TextView txtLocationNewUISubScreen,
      TextView txtNextDaily, TextView txtNextHourly, TextView txtWarning, TextView txtWeatherStatus,
      View viewLineDaily, View viewLineHourly) {
    // 3 is the count of observable local fields; the Impl's onFieldChange answers local ids 0, 1
    // and 2.
    super(_bindingComponent, _root, 3);
    this.btnOpenWidget = btnOpenWidget;
    this.clHeader = clHeader;
    this.composeViewDetailContent = composeViewDetailContent;
    this.flAdsBot = flAdsBot;
    this.flAdsTop = flAdsTop;
    this.flAlertChange = flAlertChange;
    this.flBillContent = flBillContent;
    this.flBodyContent = flBodyContent;
    this.flCenterAddrContent = flCenterAddrContent;
    this.icDailyLoading = icDailyLoading;
    this.icHourlyLoading = icHourlyLoading;
    this.idSuggestion = idSuggestion;
    this.iclLoadingCompose = iclLoadingCompose;
    this.imgBtnSettings = imgBtnSettings;
    this.imgCurrentWeatherIcon = imgCurrentWeatherIcon;
    this.imgWidget = imgWidget;
    this.includeAdmobNate = includeAdmobNate;
    this.includeAdmobNateSmall = includeAdmobNateSmall;
    this.lavNotifyPro = lavNotifyPro;
    this.lineWhiteUp = lineWhiteUp;
    this.loadingNativeHomeMedium = loadingNativeHomeMedium;
    this.loadingNativeHomeMedium2 = loadingNativeHomeMedium2;
    this.rlContentCurrent = rlContentCurrent;
    this.rlLocation = rlLocation;
    this.rvDaily = rvDaily;
    this.rvHomeHour = rvHomeHour;
    this.srlHome = srlHome;
    this.svContent = svContent;
    this.txtCurrentTemp = txtCurrentTemp;
    this.txtCurrentTimeNewUISubScreen = txtCurrentTimeNewUISubScreen;
    this.txtFeelLike = txtFeelLike;
    this.txtFeelLikeResult = txtFeelLikeResult;
    this.txtLocationNewUISubScreen = txtLocationNewUISubScreen;
    this.txtNextDaily = txtNextDaily;
    this.txtNextHourly = txtNextHourly;
    this.txtWarning = txtWarning;
    this.txtWeatherStatus = txtWeatherStatus;
    this.viewLineDaily = viewLineDaily;
    this.viewLineHourly = viewLineHourly;
  }
}
