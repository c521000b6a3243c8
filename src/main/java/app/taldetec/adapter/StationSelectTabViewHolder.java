/*
 * Row holder for a station selection tab that only keeps the binding whose root view it wraps.
 */
package app.taldetec.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecStationSelectTabBinding;

public final class StationSelectTabViewHolder extends RecyclerView.ViewHolder {
    /**
     * The companion holds no members and is a single shared instance.
     */
    public static final TabCompanion Companion = new TabCompanion();
    public final ItemTaldeTecStationSelectTabBinding binding;

    public static final class TabCompanion {
    }

    public StationSelectTabViewHolder(ItemTaldeTecStationSelectTabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
