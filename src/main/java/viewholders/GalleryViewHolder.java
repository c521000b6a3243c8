/*
 * Keeps a gallery tile's generated binding with the root view the RecyclerView recycles, so views
 * come from the binding.
 */
package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemGalleryBinding;

/**
 * Holds the binding of a gallery photo tile.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Companion is empty; this field only exposes it statically.
     */
    public static final Companion Companion = new Companion();
    public final ItemGalleryBinding binding;

    public GalleryViewHolder(ItemGalleryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
