/*
 * RecyclerView holder for one product list row. It keeps the ItemBramevanProductListBinding, gives
 * its root to the ViewHolder superclass, and caches the row's AddSubProductCustomView.
 */
package productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemBramevanProductListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubProductViewHolder extends RecyclerView.ViewHolder {

    public final ItemBramevanProductListBinding binding;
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
        Intrinsics.checkNotNullExpressionValue(addSubProductCustomView, "addSubView");
        // addSubView is not final, so it can be reassigned. At construction it is the same view as
        // binding.addSubView, after a not-null check.
        this.addSubView = addSubProductCustomView;
    }
}
