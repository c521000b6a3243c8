/*
 * Holds the inflated tools card binding for a RecyclerView row and the Context of its root view.
 * The Context is taken once at construction, so binding code can reach resources without asking
 * the view again.
 */
package in;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemToolsCardViewBinding;

public final class ToolsCardViewHolder extends RecyclerView.ViewHolder {
    public static final ToolsCardViewHolderCompanion companion = new ToolsCardViewHolderCompanion();
    public final ItemToolsCardViewBinding binding;
    public final Context context;

    public ToolsCardViewHolder(ItemToolsCardViewBinding itemToolsCardViewBinding) {
        super(itemToolsCardViewBinding.getRoot());
        this.binding = itemToolsCardViewBinding;
        this.context = itemToolsCardViewBinding.getRoot().getContext();
    }
    public static final class ToolsCardViewHolderCompanion {
    }
}
