package veldavex;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemLanneZaBinding;

/**
 * One push inbox row; the binding is kept so the adapter reaches the row's views directly.
 */
public final class LanneZaViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanneZaBinding binding;

    public LanneZaViewHolder(ItemLanneZaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
