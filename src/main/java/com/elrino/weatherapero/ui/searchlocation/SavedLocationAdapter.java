/*
 * Lists saved locations with add and remove favourite controls, and handles picking one.
 * onBindViewHolder sets the city and country text, shows the icons according to each entity's
 * favourite flag and showDelete, and wires click listeners that capture the row's position.
 * updateData replaces the whole list. selectLocation records the choice in the view model. It then
 * either moves forward when fromRequestLocation is set, or flags the previous screen with
 * UPDATE_CONFIG and pops back to it.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import weather.ui.ItemClickListener;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.LocationEntity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CityItemBaseBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import location.search.FavoriteViewHolder;
import location.search.OnSearchActionListener;

public final class SavedLocationAdapter extends RecyclerView.Adapter {
    /**
     * Declared as OnSearchActionListener but always a SearchLocationFragment, since the
     * constructor accepts only that type and selectLocation casts it back.
     */
    public final OnSearchActionListener listener;
    /**
     * When true, the delete icon stays hidden even for favourite locations.
     */
    public final boolean showDelete;
    public final ArrayList locations;

    public SavedLocationAdapter(SearchLocationFragment selectLocationListener, boolean showDelete) {
        super();
        Intrinsics.checkNotNullParameter(selectLocationListener, "selectLocationListener");
        listener = selectLocationListener;
        this.showDelete = showDelete;
        locations = new ArrayList<>();
    }

    public static void selectLocation(SavedLocationAdapter this$0, LocationEntity $locationEntity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($locationEntity, "$locationEntity");
        SearchLocationFragment fragment = (SearchLocationFragment) this$0.listener;
        SearchLocationViewModel viewModel = (SearchLocationViewModel) fragment.getViewModel();
        if (viewModel != null) {
            viewModel.selectLocation($locationEntity);
        }
        if (fragment.fromRequestLocation) {
            fragment.navigateSafe(new SelectedLocationNavigation());
        } else {
            // Tell the previous screen to reload its location, then go back to it
            NavController controller = FragmentKt.findNavController(fragment);
            NavBackStackEntry previousBackStackEntry = controller.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // The flag is written before popBackStack so the previous entry finds it in
                    // its saved state when it returns; if there is no previous entry, only the pop
                    // happens.
                    savedStateHandle.set("UPDATE_CONFIG", Boolean.TRUE);
                }
            }
            controller.popBackStack();
        }
    }

    public final void updateData(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList items = locations;
        // The existing list is cleared and refilled, keeping the reference that binding reads.
        // notifyDataSetChanged redraws every row, since no finer change set is computed.
        items.clear();
        items.addAll((Collection) data);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) holder;
        Intrinsics.checkNotNullParameter(favoriteHolder, "holder");
        LocationEntity entity = (LocationEntity) locations.get(position);
        CityItemBaseBinding binding = favoriteHolder.binding;
        binding.cityView.setText(entity.getCityName());
        binding.countryView.setText(entity.getCountryName());
        View addFavorite = binding.addFavoriteView;
        Intrinsics.checkNotNullExpressionValue(addFavorite, "holder.binding.txtAddFavorite");
        Boolean favorite = entity.getFavorite();
        Boolean isTrue = Boolean.TRUE;
        // A null favourite counts as not favourite, because areEqual with TRUE is false for null.
        // INVISIBLE, rather than GONE, keeps the icon's space in the row.
        addFavorite.setVisibility(Intrinsics.areEqual(favorite, isTrue) ? View.INVISIBLE : View.VISIBLE);
        View deleteFavorite = binding.deleteFavoriteView;
        Intrinsics.checkNotNullExpressionValue(deleteFavorite, "holder.binding.txtDeleteFavorite");
        // Example: a favourite with showDelete false shows only the delete icon, a favourite with
        // showDelete true shows neither icon, and a non-favourite shows only the add icon.
        deleteFavorite.setVisibility(Intrinsics.areEqual(entity.getFavorite(), isTrue) && !showDelete
                ? View.VISIBLE : View.INVISIBLE);
        // The listeners capture position at bind time and use it to refresh only this row after
        // toggling the flag.
        addFavorite.setOnClickListener(new SearchLocationClickListener(entity, this, position, 0));
        deleteFavorite.setOnClickListener(new SearchLocationClickListener(entity, this, position, 1));
        binding.getRoot().setOnClickListener(new ItemClickListener(this, entity, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CityItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_item_location_recently, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new FavoriteViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return locations.size();
    }
}
