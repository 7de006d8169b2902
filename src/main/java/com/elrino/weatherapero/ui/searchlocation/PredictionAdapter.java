/*
 * Shows search predictions as a list of text rows and handles a chosen one. Each bound row gets an
 * ItemClickListener carrying its prediction. selectPrediction reaches the SearchLocationFragment
 * through the host, hides the keyboard, asks the view model to resolve the prediction's
 * coordinates and shows the loading view. The predictions list is the single source for both
 * binding and the item count.
 */
package com.elrino.weatherapero.ui.searchlocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import weather.ui.ItemClickListener;

import com.accurate.weather.forecast.weather.live.R;
import com.elrino.weatherapero.network.model.Predictions;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SearchLocationBinding;
import app.databinding.TextOnlyBinding;

import java.util.ArrayList;

import location.search.SearchFragmentHolder;
import location.search.SearchViewHolder;

public final class PredictionAdapter extends RecyclerView.Adapter {
    public final SearchFragmentHolder host;
    public final ArrayList predictions;

    public PredictionAdapter(SearchFragmentHolder host) {
        this.host = host;
        predictions = new ArrayList<>();
    }

    public static void selectPrediction(PredictionAdapter this$0, Predictions $locationEntity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($locationEntity, "$locationEntity");
        SearchFragmentHolder host = this$0.host;
        SearchLocationFragment fragment = host.fragment;
        EditText searchField = ((SearchLocationBinding) fragment.getBinding()).edtSearchLocation;
        Intrinsics.checkNotNullExpressionValue(searchField, "binding.edtSearchLocation");
        fragment.hideKeyboard(searchField);
        SearchLocationViewModel viewModel = (SearchLocationViewModel) fragment.getViewModel();
        if (viewModel != null) {
            // The coordinate lookup starts only when the view model exists; the loading view below
            // is made visible either way.
            viewModel.getLatLngLocationNew($locationEntity);
        }
        View loading = ((SearchLocationBinding) fragment.getBinding()).viewLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.viewLoading");
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchHolder = (SearchViewHolder) holder;
        Intrinsics.checkNotNullParameter(searchHolder, "holder");
        // position indexes predictions directly, so the list must not change without the adapter
        // being notified.
        Predictions prediction = (Predictions) predictions.get(position);
        TextOnlyBinding binding = searchHolder.binding;
        binding.text.setText(prediction.getDescription());
        // A fresh listener is set on each bind, so a recycled row always reports the prediction
        // now bound to it.
        binding.getRoot().setOnClickListener(new ItemClickListener(this, prediction, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; viewType is ignored
        // since every row uses the same layout.
        TextOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_item_location, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new SearchViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return predictions.size();
    }
}
