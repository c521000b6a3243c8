package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemBramevanWashPackedBinding;

/**
 * Holds a wash package row: its binding, its counter and the view pool of its sub tariff list.
 */
public final class WashPackedViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanWashPackedBinding binding;
    public AddSubProductCustomView addSubView;
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public WashPackedViewHolder(ItemBramevanWashPackedBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.addSubView = binding.addSubView;
    }

    public static final class Companion {
    }
}
