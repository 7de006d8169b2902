/*
 * Holds the text-only row binding for one search-result item, so the adapter can fill it directly.
 */
package location.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final TextOnlyBinding binding;

    public SearchViewHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
