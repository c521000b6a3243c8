/*
 * Shows a RecyclerView list of categories backed by the given ArrayList. Each row gets its title,
 * an image loaded with Glide, a formatted count and a click handler that passes the row's category
 * to the listener. Rows are read by position, so the list size is the item count and changes to
 * the list need RecyclerView's notify calls to appear.
 */
package fable2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.dratelix.data.model.BeldaDexResponse;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBeldaDexBinding;

import kotlin.Pair;

import beldadex.FableCategoryClickListener;
import beldadex.FableCategoryViewHolder;

import java.util.ArrayList;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class BeldaDexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<BeldaDexResponse> categories;
    public final OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategoryClick(BeldaDexResponse beldaDexResponse);
    }

    public BeldaDexAdapter(ArrayList<BeldaDexResponse> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder b0;
        Intrinsics.checkNotNullParameter(parent, "parent");
        FableCategoryViewHolder.Companion companion = FableCategoryViewHolder.Companion;
        ItemBeldaDexBinding inflate = ItemBeldaDexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        b0 = new FableCategoryViewHolder(inflate);
        return b0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders of any other type are left untouched.
        if (holder instanceof FableCategoryViewHolder) {
            FableCategoryViewHolder fableCategoryViewHolder = (FableCategoryViewHolder) holder;
            // The position must lie within the list; ArrayList.get throws
            // IndexOutOfBoundsException otherwise.
            Object category = this.categories.get(i);
            Intrinsics.checkNotNullExpressionValue(category, "get(...)");
            BeldaDexResponse category2 = (BeldaDexResponse) category;
            OnCategoryClickListener onCategoryClickListener = this.listener;
            Intrinsics.checkNotNullParameter(onCategoryClickListener, "listener");
            ItemBeldaDexBinding itemBeldaDexBinding = fableCategoryViewHolder.binding;
            TextView tvCategoryName = itemBeldaDexBinding.tvCategoryName;
            String title = category2.getTitle();
            // A null title clears the text view.
            if (title != null) {
                tvCategoryName.setText(title);
            } else {
                tvCategoryName.setText("");
            }
            ImageView ivCategory = itemBeldaDexBinding.ivCategory;
            // Falls back to the placeholder drawable when no image URL is given
            Object valueOf = Integer.valueOf((int) R.drawable.ic_product_placeholder);
            MediaResponse media = category2.getMedia();
            if (media != null) {
                String url = media.getUrl();
                if (url != null && url.length() > 0) {
                    valueOf = url;
                }
            }
            // The placeholder shows while loading and the error image shows if the load fails,
            // both using the same drawable.
            Glide.with(ivCategory.getContext()).load(valueOf).placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder).into(ivCategory);
            TextView tvCategoryCount = itemBeldaDexBinding.tvCategoryCount;
            Number count = category2.getCount();
            // When count is null the count text is not set, so the view keeps whatever text it
            // had; otherwise the value is cut to an int and passed as the fableCount pair to
            // StringResources.getString.
            if (count != null) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("fableCount", String.valueOf(count.intValue()));
                tvCategoryCount.setText(StringResources.getString(R.string.label_fable_count_text, pairs));
            }
            ConstraintLayout clItemBeldaDex = itemBeldaDexBinding.clItemBeldaDex;
            Intrinsics.checkNotNullExpressionValue(clItemBeldaDex, "clItemBeldaDex");
            // The click handler is rebuilt on each bind, so it captures the current row's category
            // rather than one from an earlier binding.
            ViewUtils.setOnClickTracked(clItemBeldaDex, new FableCategoryClickListener(onCategoryClickListener, category2));
        }
    }
}
