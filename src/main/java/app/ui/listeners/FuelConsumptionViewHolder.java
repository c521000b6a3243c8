/*
 * View holder for the average fuel consumption item. It keeps the item's binding and the Context
 * of its root view.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemToolsAverageFuelConsumptionViewBinding;

final public class FuelConsumptionViewHolder extends RecyclerView.ViewHolder {

	final public static Companion Companion = new Companion();
	public final ItemToolsAverageFuelConsumptionViewBinding binding;
	public final Context context;

	final public static class Companion {}

	public FuelConsumptionViewHolder(ItemToolsAverageFuelConsumptionViewBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		// The Context is taken from the root view once, so later code need not look it up again.
		this.context = binding.getRoot().getContext();
	}
}
