/*
 * Lists sub-categories as sections, each with a title and a nested three-column grid of its stock
 * items. Every bind builds a new GridLayoutManager and a new StockItemAdapter for the section's
 * items. It then gives the nested RecyclerView the holder's scrollState as its recycled view pool.
 * OnSubCategoryListener adds nothing to StockItemAdapter.StockItemListener, so one listener object
 * receives the product callbacks of every section.
 */
package app.taldetec.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bravenor.ProductListViewHolder;

import com.dratelix.data.model.TaldeTecStockItems;
import com.dratelix.data.model.TaldeTecSubCategories;
import com.norsavio.databinding.ItemTaldeTecProductListBinding;

import java.util.ArrayList;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TaldeTecSubCategories> subCategories;
    public final OnSubCategoryListener listener;

    /**
     * The list is held by reference, so changes to it need a notify on this adapter.
     */
    public SubCategoryAdapter(ArrayList<TaldeTecSubCategories> subCategories, OnSubCategoryListener listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    /**
     * This empty extension lets callers pass one listener, which goes unchanged to every nested
     * StockItemAdapter.
     */
    public interface OnSubCategoryListener extends StockItemAdapter.StockItemListener {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemTaldeTecProductListBinding binding = ItemTaldeTecProductListBinding.inflate(inflater, parent, false);
        return new ProductListViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return subCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ProductListViewHolder) {
            ProductListViewHolder viewHolder = (ProductListViewHolder) holder;
            TaldeTecSubCategories item = subCategories.get(position);
            OnSubCategoryListener listener = this.listener;
            ItemTaldeTecProductListBinding binding = viewHolder.binding;
            TextView titleView = binding.tvTitle;

            String name = item.getName();
            if (name != null) {
                // A null name clears the title, so a recycled section does not keep an earlier
                // title.
                titleView.setText(name);
            } else {
                titleView.setText("");
            }

            RecyclerView productList = binding.rvProducts;
            // Three columns, vertical orientation.
            productList.setLayoutManager(new GridLayoutManager(productList.getContext(), 3, 1, false));
            ArrayList<TaldeTecStockItems> stockItems = item.getStockItems();
            // When stockItems is null the adapter is cleared, so a recycled row shows no
            // products.
            if (stockItems != null) {
                productList.setAdapter(new StockItemAdapter(stockItems, listener));
                // The nested grid draws its recycled item views from the holder's scrollState,
                // which is used here as a RecyclerView.RecycledViewPool.
                productList.setRecycledViewPool(viewHolder.scrollState);
            } else {
                productList.setAdapter(null);
            }
        }
    }
}
