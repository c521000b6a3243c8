/*
 * Holds a station detail button row's view binding for a RecyclerView and caches the root view's
 * context at construction, so row binding code can reach resources without looking the context up
 * again.
 */
package station.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationDetailButtonViewBinding;

public final class StationButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemStationDetailButtonViewBinding binding;
    public final Context context;

    public StationButtonViewHolder(ItemStationDetailButtonViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    public static final class Companion {
    }
}
