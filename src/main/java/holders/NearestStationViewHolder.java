package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.StationFeatures;
import com.norsavio.databinding.ItemBramevanWashingNearestStationsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a nearest station page: its binding, the features shown in its grid and the grid's view
 * pool.
 */
public final class NearestStationViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanWashingNearestStationsBinding binding;
    public final List<StationFeatures> features = new ArrayList<>();
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public NearestStationViewHolder(ItemBramevanWashingNearestStationsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
