/*
 * Binds stock categories as cards, one per TaldeTecStockListResponse, each showing the category's
 * name and an image loaded with Glide. Each card's click goes through ViewUtils.setOnClickTracked
 * with a TaldeTecButtonClickListener, built from the adapter's OnCategoryClickListener and the row
 * position. The adapter reads the list it was given directly, so whoever changes that list must
 * notify the adapter.
 */
package app.taldetec.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bravenor.CategoriesViewHolder;
import app.bravenor.TaldeTecButtonClickListener;
import app.imageloading.ViewUtils;

import display.ViewFinder;

import com.dratelix.data.model.TaldeTecStockListResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemTaldeTecCategoriesBinding;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StockCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnCategoryClickListener listener;
    /**
     * The adapter holds this list by reference, and getItemCount and onBindViewHolder read it on
     * every call.
     */
    public final ArrayList<TaldeTecStockListResponse> items;

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public StockCategoryAdapter(ArrayList<TaldeTecStockListResponse> data, OnCategoryClickListener listener) {
        super();
        this.items = data;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemTaldeTecCategoriesBinding binding = ItemTaldeTecCategoriesBinding.inflate(inflater, parent, false);
        return new CategoriesViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CategoriesViewHolder) {
            CategoriesViewHolder viewHolder = (CategoriesViewHolder) holder;
            TaldeTecStockListResponse item = items.get(position);
            OnCategoryClickListener listener = this.listener;
            ItemTaldeTecCategoriesBinding binding = viewHolder.binding;
            TextView titleView = binding.tvTitle;

            String name = item.getName();
            // A null name clears whatever text a recycled row already showed.
            if (name != null) {
                titleView.setText(name);
            } else {
                titleView.setText("");
            }

            ImageView iconView = binding.ivIcon;
            Context context = iconView.getContext();
            // The variable named padding is 12 dp converted to pixels for this view's context. It
            // is used below as the icon's rounded-corner radius.
            int padding = ViewFinder.dpToPx(context, 12);
            String imageUrl = item.getImageUrl();
            // Without a URL no Glide request is made and the ImageView is left as it is. With a
            // URL, the placeholder shows while the image loads and again if loading fails.
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(iconView.getContext()).load(imageUrl).placeholder(R.drawable.ic_product_placeholder).error(R.drawable.ic_product_placeholder).transform(new RoundedCorners(padding)).into(iconView);
            }

            ConstraintLayout container = binding.clItemTaldeTecCategories;
            // The click listener captures the position from bind time, so the callback reports the
            // index this row had when it was last bound.
            ViewUtils.setOnClickTracked(container, new TaldeTecButtonClickListener(listener, position));
        }
    }
}
