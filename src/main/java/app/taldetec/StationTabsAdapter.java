package app.taldetec;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecStationSelectTabBinding;

import app.taldetec.adapter.StationSelectTabViewHolder;
import kotlin.jvm.internal.Intrinsics;
import taldetec.station.TaldeTecStationTabItem;

import java.util.ArrayList;

/**
 * Shows the station-select tabs. Each tab has a title, a description and its own background
 * resource.
 */
public final class StationTabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The list is held by reference and not null-checked in the constructor. getItemCount reads it
	 * directly.
	 */
	public final ArrayList<TaldeTecStationTabItem> tabs;

	public StationTabsAdapter(ArrayList<TaldeTecStationTabItem> tabs) {
		this.tabs = tabs;
	}

	/**
	 * Returns the total number of items in the data set.
	 *
	 * @return The total number of items in this adapter.
	 */
	@Override
	public final int getItemCount() {
		return tabs.size();
	}

	/**
	 * Replaces the contents of a view (invoked by the layout manager).
	 *
	 * @param holder   The view holder that should be updated to represent the contents of the item at the given position in the data set.
	 * @param position The position of the station item
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left unbound.
		if (holder instanceof StationSelectTabViewHolder) {
			StationSelectTabViewHolder tabHolder = (StationSelectTabViewHolder) holder;
			TaldeTecStationTabItem tab = tabs.get(position);
			Intrinsics.checkNotNullExpressionValue(tab, "get(...)");
			ItemTaldeTecStationSelectTabBinding binding = tabHolder.binding;
			binding.tvTabTitle.setText(tab.header);
			binding.tvTabDescription.setText(tab.content);
			// iconRes is used as a drawable resource id, so it must name an existing
			// resource.
			binding.clTab.setBackgroundResource(tab.iconRes);
		}
	}

	/**
	 * Creates a new view for the layout manager.
	 *
	 * @param parent   The group container to which the new view will be attached
	 * @param viewType The type of the new view
	 * @return A new view holder that holds a view of the given view type
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		StationSelectTabViewHolder.TabCompanion companion = StationSelectTabViewHolder.Companion;
		// Inflated without attaching to the parent, because RecyclerView attaches item views
		// itself.
		ItemTaldeTecStationSelectTabBinding binding = ItemTaldeTecStationSelectTabBinding.inflate(LayoutInflater.from(parent.getContext()),
				parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new StationSelectTabViewHolder(binding);
	}

}
