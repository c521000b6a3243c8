/*
 * Shows sub-category names as tabs, with at most one of them highlighted. selectedPosition holds
 * the highlighted index. A tap goes through CategoryClickListener, which notifies the
 * OnTabSelectedListener and then calls selectPosition to move the highlight. The selection state
 * lives only in this adapter, and every row's look is derived from it each time the row is bound.
 */
package app.taldetec.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bravenor.CategoryListViewHolder;

import com.dratelix.data.model.TaldeTecSubCategories;
import com.norsavio.databinding.ItemTaldeTecCategoryListBinding;

import java.util.ArrayList;

public final class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TaldeTecSubCategories> subCategories;
    public final OnTabSelectedListener listener;
    public int selectedPosition;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public CategoryTabAdapter(ArrayList<TaldeTecSubCategories> subCategories, OnTabSelectedListener listener) {
        this.subCategories = subCategories;
        this.listener = listener;
        // -1 means no tab is selected, so no row matches in onBindViewHolder until the first tap
        // or selectPosition call.
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemTaldeTecCategoryListBinding binding = ItemTaldeTecCategoryListBinding.inflate(inflater, parent, false);
        return new CategoryListViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return subCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CategoryListViewHolder) {
            TaldeTecSubCategories item = subCategories.get(position);
            // The selected state is recomputed on every bind, so a recycled row loses a highlight
            // it showed for another position.
            boolean selected = position == selectedPosition;
            TextView nameView = ((CategoryListViewHolder)holder).binding.tvName;

            String name = item.getName();
            // A null name skips setText and leaves whatever text the view already had.
            if(name != null) {
                nameView.setText(name);
            }
            ItemTaldeTecCategoryListBinding binding = ((CategoryListViewHolder)holder).binding;
            binding.getRoot().setSelected(selected);
            binding.tvName.setSelected(selected);
            // The new listener captures this bind's position.
            holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
        }
    }

    // Refreshes both the newly selected and the previously selected row.
    public final void selectPosition(int position) {
        // Example: if row 0 is selected and position 2 is chosen, selectedPosition becomes 2, and
        // rows 2 and 0 are both rebound. Row 2 gains the highlight and row 0 drops it.
        int lastPosition = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(lastPosition);
    }
}
