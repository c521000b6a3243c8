/*
 * RecyclerView row holder for a basket item that keeps the row binding and caches its addSubView,
 * which the binding must provide non-null. The Companion is empty and holds no state.
 */
package app.opet.taldetec;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemTaldeTecBasketBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecBasketViewHolder extends RecyclerView.ViewHolder {
    public final ItemTaldeTecBasketBinding binding;
    /**
     * The field is not final, so the cached view can be replaced after construction.
     */
    public AddSubProductCustomView addSubView;
    public static final TaldeTecBasketViewHolder.Companion companion = new TaldeTecBasketViewHolder.Companion();

    public TaldeTecBasketViewHolder(ItemTaldeTecBasketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        AddSubProductCustomView addSubView = binding.addSubView;
        Intrinsics.checkNotNullExpressionValue(addSubView, "addSubView");
        this.addSubView = addSubView;
    }

    public static final class Companion {
    }
}
