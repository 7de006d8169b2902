/*
 * Keeps the generated binding of a city item row with its root view, so an adapter can bind data
 * without looking views up again.
 */
package location.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CityItemBaseBinding;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final CityItemBaseBinding binding;

    public FavoriteViewHolder(CityItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
