/*
 * Binds a screen layout by mapping its views into a 26-slot array, passing most of them to
 * WeatherDetailBinding and keeping three more here. The static id-to-slot table drives
 * mapBindings. The private constructor then picks slots by index, wraps include roots as
 * SharedBinding, clears the tags on tagged views and calls invalidateAll. Binding work is only a
 * dirty-flag cycle: invalidateAll sets the flag and schedules a rebind, and executeBindings clears
 * it without evaluating any expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.accurate.weather.forecast.weather.live.R;

import app.common.SharedBinding;

public final class HomeBinding extends WeatherDetailBinding {

    public static final SparseIntArray viewIdToIndex;
    public final FrameLayout adsContainer;
    public final LinearLayout llContent;
    public final TextView txtNotificationPro;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 1; zero means nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 0 to 3 have no entry here, so mapBindings fills them from the views' binding tags.
        // The size 26 passed below must stay one more than the highest slot, 25.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iclSummary, 4);
        viewIdToIndex.put(R.id.iclAirWarning, 5);
        viewIdToIndex.put(R.id.iclTemperature, 6);
        viewIdToIndex.put(R.id.iclRainy, 7);
        viewIdToIndex.put(R.id.iclStorm, 8);
        viewIdToIndex.put(R.id.bannerAdsShimmer, 9);
        viewIdToIndex.put(R.id.bannerAds, 10);
        viewIdToIndex.put(R.id.rlHeader, 11);
        viewIdToIndex.put(R.id.imgBack, 12);
        viewIdToIndex.put(R.id.cvSample, 13);
        viewIdToIndex.put(R.id.cvIconSample, 14);
        viewIdToIndex.put(R.id.imgIconSample, 15);
        viewIdToIndex.put(R.id.vSeparate, 16);
        viewIdToIndex.put(R.id.llContent, 17);
        viewIdToIndex.put(R.id.txtTitleSample, 18);
        viewIdToIndex.put(R.id.txtContentSample, 19);
        viewIdToIndex.put(R.id.cvContent, 20);
        viewIdToIndex.put(R.id.txtNotificationPro, 21);
        viewIdToIndex.put(R.id.frConfirm, 22);
        viewIdToIndex.put(R.id.txtConfirm, 23);
        viewIdToIndex.put(R.id.llBannerAds, 24);
        viewIdToIndex.put(R.id.divideView, 25);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any id without storing the value, since no field holds variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the base was given a count of
        // 0.
        return false;
    }

    public HomeBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 26, null, viewIdToIndex));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each include is wrapped only when present, otherwise null. Slots 5, 7, 8, 4, 6 line up
        // with the airWarning, rainy, storm, summary, temperature parameters. Slot 9, the shimmer
        // view, is adView.
        super(bindingComponent, rootView, (View) bindings[9], (View) bindings[25], (FrameLayout) bindings[3], (FrameLayout) bindings[22], (SharedBinding) (bindings[5] != null ? SharedBinding.bind((View) bindings[5]) : null), (SharedBinding) (bindings[7] != null ? SharedBinding.bind((View) bindings[7]) : null), (SharedBinding) (bindings[8] != null ? SharedBinding.bind((View) bindings[8]) : null), (SharedBinding) (bindings[4] != null ? SharedBinding.bind((View) bindings[4]) : null), (SharedBinding) (bindings[6] != null ? SharedBinding.bind((View) bindings[6]) : null), (ImageView) bindings[12], (ImageView) bindings[15], (LinearLayout) bindings[24], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[18], (View) bindings[16]);

        // Clears the tags on the tag-mapped slots 3, 0 and 1, and below on slot 2, so these views
        // no longer carry binding tags after mapping.
        frameSummary.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        this.adsContainer = (FrameLayout) bindings[2];
        this.llContent = (LinearLayout) bindings[17];
        this.txtNotificationPro = (TextView) bindings[21];
        this.adsContainer.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every method here touches dirtyFlags under this lock, so a reset and a new invalidation
        // cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so the pass only marks the binding clean, and
            // hasPendingBindings stays false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
