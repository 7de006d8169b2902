/*
 * Holds the text-only row binding for one recent-search item, so the adapter can fill it directly.
 */
package location.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;

public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public final TextOnlyBinding binding;

    public RecentViewHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
