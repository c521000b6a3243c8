/*
 * Wraps an inflated ItemGalnoLixBinding as a RecyclerView view holder, with the binding's root as
 * the item view.
 */
package app.galnolix.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemGalnoLixBinding;

public final class GalnoLixViewHolder extends RecyclerView.ViewHolder {
    public static final SharedViewPool sharedPool = new SharedViewPool();
    public final ItemGalnoLixBinding binding;

    public GalnoLixViewHolder(ItemGalnoLixBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class SharedViewPool {
    }
}
