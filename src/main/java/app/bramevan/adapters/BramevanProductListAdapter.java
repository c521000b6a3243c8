/*
 * Adapter over a list of BramevanProducts with a single view type. Each row is inflated from its
 * item layout and shows the product name. It also shows the product's total, filled into the size
 * placeholder of a string resource.
 */
package app.bramevan.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanProducts;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanBaseProductBinding;

import java.util.ArrayList;

import app.imageloading.StringResources;
import bramevan.usage.BaseProductViewHolder;
import kotlin.Pair;

/**
 * The products of a bought product or package, one row each: its name and how many washes it
 * holds.
 */
public final class BramevanProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied. Rows are read from it by position.
     */
    public final ArrayList<BramevanProducts> items;

    public BramevanProductListAdapter(ArrayList<BramevanProducts> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseProductViewHolder(ItemBramevanBaseProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseProductViewHolder.
        ItemBramevanBaseProductBinding binding = ((BaseProductViewHolder) holder).binding;
        BramevanProducts product = this.items.get(position);
        binding.tvProductName.setText(product.getProductName());
        // A null total is shown as 0. For example, a total of 5 fills the size placeholder with
        // "5".
        Integer total = product.getTotal();
        binding.tvSize.setText(StringResources.getString(R.string.label_bramevan_point_size, new Pair<>("size", String.valueOf(total != null ? total : 0))));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
