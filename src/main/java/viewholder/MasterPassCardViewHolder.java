/*
 * RecyclerView view holder that keeps the generated card item binding and passes its root view up
 * as the item view, so an adapter reaches the row's views through binding.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemMasterPassCardBinding;

public final class MasterPassCardViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemMasterPassCardBinding binding;

    public static final class Companion {
    }

    public MasterPassCardViewHolder(ItemMasterPassCardBinding itemMasterPassCardBinding) {
        super(itemMasterPassCardBinding.getRoot());
        this.binding = itemMasterPassCardBinding;
    }
}
