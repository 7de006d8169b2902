/*
 * Turns an inflated view tree into a MainContentBinding. The static tables tell mapBindings which
 * of 48 slots hold included layouts and which views are found by id, and the constructor casts the
 * slots into typed fields. Three included bindings act as children, and each method here forwards
 * its work to them. One mDirtyFlags word records what needs rebinding: invalidateAll and
 * onFieldChange set it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.weather.forecast.weather.live.R;

import n9.IncludedLoadingBinding;


public final class MainContentBindingImpl extends MainContentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // 48 slots: 0 is the root, 1–7 and 11 are tagged views, 8–10 and 15–47 are found by id, and
    // 12–14 are included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(48);
    // Each call gives a parent slot, the included layout name, the child slot and the layout id:
    // slot 2 holds the include at 12, slot 5 the one at 13, slot 6 the one at 14.
    sIncludes.setIncludes(2, 
        new String[] {"loading_native_home_medium"},
        new int[] {12},
        new int[] {R.layout.loading_native_home_medium});
    sIncludes.setIncludes(5, 
        new String[] {"loading_native_home_medium"},
        new int[] {13},
        new int[] {R.layout.loading_native_home_medium});
    sIncludes.setIncludes(6, 
        new String[] {"layout_suggestion"},
        new int[] {14},
        new int[] {R.layout.layout_suggestion});
    // Each R.id maps to the slot where mapBindings stores that view; the constructor reads slots
    // by number, so a changed number here needs the same change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icHourlyLoading, 8);
    sViewsWithIds.put(R.id.icDailyLoading, 9);
    sViewsWithIds.put(R.id.iclLoadingCompose, 10);
    sViewsWithIds.put(R.id.srlHome, 15);
    sViewsWithIds.put(R.id.svContent, 16);
    sViewsWithIds.put(R.id.rlContentCurrent, 17);
    sViewsWithIds.put(R.id.llTemperature, 18);
    sViewsWithIds.put(R.id.imgCurrentWeatherIcon, 19);
    sViewsWithIds.put(R.id.txtCurrentTemp, 20);
    sViewsWithIds.put(R.id.txtWeatherStatus, 21);
    sViewsWithIds.put(R.id.lineWhiteUp, 22);
    sViewsWithIds.put(R.id.txtFeelLike, 23);
    sViewsWithIds.put(R.id.txtFeelLikeResult, 24);
    sViewsWithIds.put(R.id.txtWarning, 25);
    sViewsWithIds.put(R.id.txtHourly, 26);
    sViewsWithIds.put(R.id.txtNextHourly, 27);
    sViewsWithIds.put(R.id.viewLineHourly, 28);
    sViewsWithIds.put(R.id.rvHomeHour, 29);
    sViewsWithIds.put(R.id.flAdsTop, 30);
    sViewsWithIds.put(R.id.txtDaily, 31);
    sViewsWithIds.put(R.id.txtNextDaily, 32);
    sViewsWithIds.put(R.id.viewLineDaily, 33);
    sViewsWithIds.put(R.id.rvDaily, 34);
    sViewsWithIds.put(R.id.txtDailyConditions, 35);
    sViewsWithIds.put(R.id.composeViewDetailContent, 36);
    sViewsWithIds.put(R.id.flAdsBot, 37);
    sViewsWithIds.put(R.id.txtWidget, 38);
    sViewsWithIds.put(R.id.imgWidget, 39);
    sViewsWithIds.put(R.id.txtSuggestionToday, 40);
    sViewsWithIds.put(R.id.clHeader, 41);
    sViewsWithIds.put(R.id.rlLocation, 42);
    sViewsWithIds.put(R.id.txtLocationNewUISubScreen, 43);
    sViewsWithIds.put(R.id.txtCurrentTimeNewUISubScreen, 44);
    sViewsWithIds.put(R.id.btnOpenWidgetNewUISubScreen, 45);
    sViewsWithIds.put(R.id.lavNotifyPro, 46);
    sViewsWithIds.put(R.id.imgBtnSettings, 47);
  }
  /**
   * The FrameLayout at slot 6 that wraps the layout_suggestion include; its tag is cleared in the
   * constructor.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView6;

  public MainContentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings fills a 48-entry array from the view tree using both tables; slots it finds
    // nothing for stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8, 9 and 10 may be null, so their bindings are built only when the view exists, with
    // slot 10 wrapped as a LinearLayout; slots 12–14 already hold binding objects and are only
    // cast.
    super(bindingComponent, root
        , (android.widget.ImageButton) bindings[45]
        , (android.widget.RelativeLayout) bindings[41]
        , (androidx.compose.ui.platform.ComposeView) bindings[36]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , bindings[9] != null ? LoadingCardBinding.bind((android.view.View) bindings[9]) : null
        , bindings[8] != null ? LoadingCardBinding.bind((android.view.View) bindings[8]) : null
        , (app.databinding.IconPickerBinding) bindings[14]
        , bindings[10] != null ? new IncludedLoadingBinding((android.widget.LinearLayout) bindings[10], 6) : null
        , (android.widget.ImageButton) bindings[47]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[39]
        , (app.databinding.ShimmerBinding) bindings[13]
        , (app.databinding.ShimmerBinding) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[46]
        , (android.view.View) bindings[22]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[28]
        );
    // Each tagged view has its tag reset to null once captured, before setRootTag stores this
    // binding on the root.
    this.flAlertChange.setTag(null);
    this.flBillContent.setTag(null);
    this.flBodyContent.setTag(null);
    this.flCenterAddrContent.setTag(null);
    // Makes this binding the container of each included binding, so their rebind requests pass
    // through this one.
    setContainedBinding(this.idSuggestion);
    setContainedBinding(this.includeAdmobNate);
    setContainedBinding(this.includeAdmobNateSmall);
    this.loadingNativeHomeMedium.setTag(null);
    this.loadingNativeHomeMedium2.setTag(null);
    (( android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.mboundView6 = (android.widget.FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    // Slot 11 is read only to clear its tag and may be null.
    Object comId = bindings[11];
    if (comId != null) { ((android.view.View) comId).setTag(null); }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 is set only here, while 0x1, 0x2 and 0x4 come from
        // onFieldChange.
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so their pending state is set along with this one's.
    includeAdmobNateSmall.invalidateAll();
    includeAdmobNate.invalidateAll();
    idSuggestion.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; children are asked afterwards, outside it, and any one
    // with pending work makes the result true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeAdmobNateSmall.hasPendingBindings()) {
        return true;
    }
    if (includeAdmobNate.hasPendingBindings()) {
        return true;
    }
    if (idSuggestion.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports any id and value as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeAdmobNateSmall.setLifecycleOwner(lifecycleOwner);
    includeAdmobNate.setLifecycleOwner(lifecycleOwner);
    idSuggestion.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 marks anything: onFieldChange(2, x, 0) ORs in 0x4 and returns true, while
    // fieldId 5 returns false and leaves the flags alone. Local ids outside 0–2 also return false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeIncludeAdmobNateSmall(fieldId);
      case 2 :
        return onChangeIdSuggestion(fieldId);
    }
    return false;
  }
  public boolean onChangeIncludeAdmobNateSmall(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeIdSuggestion(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared first, then each child runs its own pending bindings; nothing else is
        // evaluated here.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeAdmobNateSmall);
    executeBindingsOn(includeAdmobNate);
    executeBindingsOn(idSuggestion);
  }

  /**
   * Starts as all ones; this initializer runs after the super constructor, and the constructor
   * body's invalidateAll then replaces it with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
