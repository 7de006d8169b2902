/*
 * Abstract data-binding base for the location search screen: it keeps one final reference per
 * view, and a generated subclass supplies them and does the binding work. The included toolbar
 * arrives as its own ImageTextBaseBinding rather than as a raw view, so its children are reached
 * one level down, through toolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_search_location: search field, my-location card, recent and favourite
 * lists, result list, loading view and the toolbar include.
 */
public abstract class SearchLocationBinding extends ViewDataBinding {
    public final CardView cvMyLocation;
    public final EditText edtSearchLocation;
    public final FrameLayout flAllowLocation;
    public final FrameLayout flContainer;
    public final ImageView imgClearInput;
    public final ImageView imgWeather;
    public final RecyclerView rvFavorite;
    public final RecyclerView rvLocation;
    public final RecyclerView rvRecently;
    /**
     * Nested binding of the toolbar include; reach its views through this object, not through
     * findViewById on the root.
     */
    public final ImageTextBaseBinding toolbarBinding;
    public final TextView txtAllowLocation;
    public final TextView txtCity;
    public final TextView txtClearFavorite;
    public final TextView txtClearRecent;
    public final TextView txtCountry;
    public final TextView txtTemp;
    /**
     * A RelativeLayout, unlike the FrameLayout containers above, so code that casts its layout
     * params must use RelativeLayout.LayoutParams.
     */
    public final RelativeLayout viewLoading;

    public SearchLocationBinding(Object _bindingComponent, View _root, CardView cvMyLocation,
            EditText edtSearchLocation, FrameLayout flAllowLocation, FrameLayout flContainer,
            ImageView imgClearInput, ImageView imgWeather, RecyclerView rvFavorite,
            RecyclerView rvLocation, RecyclerView rvRecently, ImageTextBaseBinding toolbarBinding,
            TextView txtAllowLocation, TextView txtCity, TextView txtClearFavorite,
            TextView txtClearRecent, TextView txtCountry, TextView txtTemp,
            RelativeLayout viewLoading) {
        // The third argument is ViewDataBinding's local field count, the number of observable
        // slots the subclass can track; this screen reserves 1, where UnitsSettingBaseBinding
        // reserves 0.
        super(_bindingComponent, _root, 1);
        this.cvMyLocation = cvMyLocation;
        this.edtSearchLocation = edtSearchLocation;
        this.flAllowLocation = flAllowLocation;
        this.flContainer = flContainer;
        this.imgClearInput = imgClearInput;
        this.imgWeather = imgWeather;
        this.rvFavorite = rvFavorite;
        this.rvLocation = rvLocation;
        this.rvRecently = rvRecently;
        this.toolbarBinding = toolbarBinding;
        this.txtAllowLocation = txtAllowLocation;
        this.txtCity = txtCity;
        this.txtClearFavorite = txtClearFavorite;
        this.txtClearRecent = txtClearRecent;
        this.txtCountry = txtCountry;
        this.txtTemp = txtTemp;
        this.viewLoading = viewLoading;
    }
}
