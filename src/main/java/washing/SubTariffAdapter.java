/*
 * Lists sub-tariffs as RecyclerView rows, each showing the tariff name and its piece count placed
 * into a size label. The adapter keeps the caller's list and reads it on each count and bind, so
 * edits to it need the usual RecyclerView notify calls.
 */
package washing;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanSubTariffs;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanBaseProductBinding;

import holders.SubTariffViewHolder;

import java.util.List;

import tw.h_2;

import app.imageloading.StringResources;

public final class SubTariffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<BramevanSubTariffs> tariffs;

    public SubTariffAdapter(List<BramevanSubTariffs> tariffs) {
        this.tariffs = tariffs;
    }

    @Override
    public final int getItemCount() {
        return tariffs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubTariffViewHolder.Companion companion = SubTariffViewHolder.Companion;
        ItemBramevanBaseProductBinding binding = ItemBramevanBaseProductBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SubTariffViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped.
        if (holder instanceof SubTariffViewHolder) {
            SubTariffViewHolder viewHolder = (SubTariffViewHolder) holder;
            BramevanSubTariffs tariff = tariffs.get(position);
            ItemBramevanBaseProductBinding binding = viewHolder.binding;
            binding.tvProductName.setText(tariff.getName());
            TextView sizeView = binding.tvSize;
            // The piece value is turned into text as it is, e.g. 5 becomes "5".
            String size = String.valueOf(tariff.getPiece());
            // The text fills the "size" placeholder of the point size label string.
            sizeView.setText(StringResources.getString(R.string.label_bramevan_point_size,
                    new h_2[]{new h_2<>("size", size)}));
        }
    }
}
