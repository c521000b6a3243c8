/*
 * Keeps a call tracker row's generated binding with its root view, so the adapter reaches the
 * row's views through the binding.
 */
package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemCallTrackerBinding;

/**
 * Holds the binding of a call tracker record row.
 */
public final class CallTrackerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Companion declares no members; this field only gives the class a static Companion reference.
     */
    public static final Companion Companion = new Companion();
    public final ItemCallTrackerBinding binding;

    public CallTrackerViewHolder(ItemCallTrackerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
