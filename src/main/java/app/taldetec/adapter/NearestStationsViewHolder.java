/*
 * Row holder for a nearest-stations item: it keeps the row binding plus a view pool and a station
 * list, both created fresh for each holder.
 */
package app.taldetec.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.StationFeatures;
import com.norsavio.databinding.ItemTaldeTecNearestStationsBinding;

import java.util.ArrayList;

public final class NearestStationsViewHolder extends RecyclerView.ViewHolder {
    public static final NearestStationsCompanion Companion = new NearestStationsCompanion();
    public final ItemTaldeTecNearestStationsBinding binding;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final ArrayList<StationFeatures> stations;

    public static final class NearestStationsCompanion {
    }

    public NearestStationsViewHolder(ItemTaldeTecNearestStationsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder gets its own pool, so recycled views are not shared with other holders
        // through this field.
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        // Starts empty, and nothing in this class fills it.
        this.stations = new ArrayList<>();
    }
}
