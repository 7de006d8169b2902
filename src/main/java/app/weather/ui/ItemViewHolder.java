/*
 * Holds one RecyclerView row whose view is the root of a single-text binding, keeping the binding
 * for later access.
 */
package app.weather.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseSingleTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BaseSingleTextBinding binding;

    public ItemViewHolder(BaseSingleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
