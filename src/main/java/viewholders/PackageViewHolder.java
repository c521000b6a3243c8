package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanQrPackagesBinding;

/**
 * Holds a QR package row binding and the view pool its product list uses.
 */
public final class PackageViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final ItemBramevanQrPackagesBinding binding;
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PackageViewHolder(ItemBramevanQrPackagesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
