package productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemBramevanProductListBinding;

import d6.f_2;

public final class AddSubProductViewHolder extends RecyclerView.ViewHolder {

    public final ItemBramevanProductListBinding binding;
    /**
     * Taken from the binding at construction. Because it is not final, it can be reassigned and
     * then differ from binding.addSubView.
     */
    public AddSubProductCustomView addSubView;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    public AddSubProductViewHolder(ItemBramevanProductListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        AddSubProductCustomView addSubProductCustomView = binding.addSubView;
        f_2.k(addSubProductCustomView, "addSubView");
        this.addSubView = addSubProductCustomView;
    }
}
