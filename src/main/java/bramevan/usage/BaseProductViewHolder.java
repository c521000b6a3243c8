/*
 * Keeps the inflated base-product row binding so callers reach its views directly; the binding's
 * root becomes the holder's item view, and the companion has no members.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanBaseProductBinding;

public final class BaseProductViewHolder extends RecyclerView.ViewHolder {
    public static final BaseProductCompanion companion = new BaseProductCompanion();
    public final ItemBramevanBaseProductBinding binding;

    public static final class BaseProductCompanion {
    }

    public BaseProductViewHolder(ItemBramevanBaseProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
