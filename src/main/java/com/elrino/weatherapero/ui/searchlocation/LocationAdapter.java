/*
 * Turns a list of CityDetail entries into single-text rows, one row per city name, for the
 * location search results list. SearchLocationStateCollector hands in each new result set through
 * setData, which replaces the whole list and redraws every row. A tapped row is turned into a
 * saved selection by selectCity, which reaches the fragment and its view model through the
 * listener given at construction.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.db.entity.CityDetail;

import java.util.ArrayList;
import java.util.List;

import location.search.LocationSelectListener;
import location.search.RecentViewHolder;

import kotlin.jvm.internal.Intrinsics;

import weather.ui.ItemClickListener;

public final class LocationAdapter extends RecyclerView.Adapter {

    /**
     * Always a SearchLocationFragment, because the constructor accepts only that type, so the cast
     * in selectCity cannot fail.
     */
    public final LocationSelectListener listener;
    /**
     * Owned by the adapter: setData copies the caller's elements in, so later changes to the
     * caller's list are not seen until the next setData.
     */
    public final ArrayList items;

    public LocationAdapter(SearchLocationFragment selectLocationSearchListener) {
        super();
        Intrinsics.checkNotNullParameter(selectLocationSearchListener, "selectLocationSearchListener");
        this.listener = selectLocationSearchListener;
        this.items = new ArrayList();
    }

    // Saves the chosen city, then leaves the search screen.
    public static void selectCity(LocationAdapter adapter, CityDetail locationEntity) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(locationEntity, "$locationEntity");
        // Fragment and view model are reached through the adapter because this method is static
        // and gets no fragment of its own.
        SearchLocationFragment fragment = (SearchLocationFragment) adapter.listener;
        SearchLocationViewModel viewModel = (SearchLocationViewModel) fragment.getViewModel();
        // With no view model the city is not saved, but the screen is still left below.
        if (viewModel != null) {
            viewModel.saveLocationSelect(locationEntity);
        }
        // fromRequestLocation picks the exit: navigateSafe with a SelectLocationSearchNavigation,
        // otherwise a plain pop back to the previous destination.
        if (fragment.fromRequestLocation) {
            fragment.navigateSafe(new SelectLocationSearchNavigation());
        } else {
            FragmentKt.findNavController(fragment).navigateUp();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentViewHolder viewHolder = (RecentViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position must lie within items, or get throws; RecyclerView asks only for positions
        // below getItemCount.
        final CityDetail locationEntity = (CityDetail) this.items.get(position);
        TextOnlyBinding binding = viewHolder.binding;
        binding.text.setText(locationEntity.getCity().getName());
        // A fresh listener is set on every bind, so a recycled row never keeps the city from the
        // position it showed before.
        binding.getRoot().setOnClickListener(new ItemClickListener(this, locationEntity, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches each returned row itself.
        TextOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_item_location, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new RecentViewHolder(binding);
    }

    public final void setData(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items.clear();
        this.items.addAll(list);
        // notifyDataSetChanged redraws every row; an empty list leaves the results list with no
        // rows.
        notifyDataSetChanged();
    }
}
