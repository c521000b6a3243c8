/*
 * Binds stock items as product cards showing the name, the formatted price and currency, the
 * formatted weight and unit, an image, and an AddSubProductCustomView quantity stepper. A tap on
 * the card body reaches StockItemListener through StockItemClickListener, which carries the whole
 * item. Quantity changes go through StockQuantityChangeListener, built from the item, its binding,
 * the stepper, the listener and the product code. The stepper is restyled on every bind, and its
 * quantity and event listener are set only when the checks in onBindViewHolder pass.
 * SubCategoryAdapter creates one of these adapters for each sub-category's product grid.
 */
package app.taldetec.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bravenor.StockItemClickListener;
import app.bravenor.StockListViewHolder;
import app.bravenor.StockQuantityChangeListener;
import app.imageloading.NumberFormatUtils;
import app.imageloading.ViewUtils;

import display.ViewFinder;

import com.dratelix.data.model.TaldeTecStockItems;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemTaldeTecStockListBinding;
import com.norsavio.databinding.ViewAddSubProductBinding;

import compat.DrawableResolver;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StockItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TaldeTecStockItems> items;
    public final StockItemListener listener;

    /**
     * These are callbacks for the host. The adapter never calls them itself; it hands the listener
     * to StockItemClickListener and StockQuantityChangeListener.
     */
    public interface StockItemListener {
        void onItemDetail(TaldeTecStockItems productData);
        void onSubProductSelected(String productCode, int quantity, TaldeTecStockItems productData);
        void onQuantityChanged(String productCode, int count);
        void onProductClick(String productCode);
    }

    public StockItemAdapter(ArrayList<TaldeTecStockItems> items, StockItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemTaldeTecStockListBinding binding = ItemTaldeTecStockListBinding.inflate(inflater, parent, false);
        return new StockListViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StockListViewHolder) {
            StockListViewHolder viewHolder = (StockListViewHolder) holder;
            TaldeTecStockItems item = items.get(position);
            final StockItemListener listener = this.listener;
            ItemTaldeTecStockListBinding binding = viewHolder.binding;
            TextView titleView = binding.tvTitle;
            String name = item.getName();
            // A null name, price, currency, weight or weight unit skips that field's setText and
            // leaves the view's previous text.
            if (name != null) {
                titleView.setText(name);
            }
            TextView priceView = binding.tvPrice;
            Number price = item.getPrice();
            if (price != null) {
                // Price is passed as a Double with the flag true, and weight below with false. The
                // two calls differ only in that flag.
                priceView.setText(NumberFormatUtils.format(Double.valueOf(price.doubleValue()), true));
            }
            TextView currencyView = binding.tvCurrency;
            String currency = item.getCurrency();
            if (currency != null) {
                currencyView.setText(currency);
            }
            TextView weightView = binding.tvWeight;
            Number weight = item.getWeight();
            if (weight != null) {
                weightView.setText(NumberFormatUtils.format(Double.valueOf(weight.doubleValue()), false));
            }
            TextView weightUnitView = binding.tvWeightUnit;
            String weightUnit = item.getWeightUnit();
            if (weightUnit != null) {
                weightUnitView.setText(weightUnit);
            }
            ImageView imageView = binding.ivItem;
            Context imageContext = imageView.getContext();
            // The image's rounded-corner radius is 12 dp converted to pixels.
            int padding = ViewFinder.dpToPx(imageContext, 12);
            String imageUrl = item.getImageUrl();
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).placeholder(R.drawable.ic_product_placeholder).error(R.drawable.ic_product_placeholder).transform(new RoundedCorners(padding)).into(imageView);
            }
            ConstraintLayout content = binding.clContent;
            // Tapping the content area hands the whole item, not just its code, to
            // StockItemClickListener.
            ViewUtils.setOnClickTracked(content, new StockItemClickListener(listener, item));
            AddSubProductCustomView addSubView = binding.addSubView;
            Context addSubContext = addSubView.getContext();

            // If this drawable is null, the whole block is skipped, including setViewSize, so the
            // stepper keeps the count it showed before.
            Drawable addBackground = DrawableResolver.DrawableLoader.getDrawable(addSubContext, R.drawable.rect_smoke_light_rad6);
            if (addBackground != null) {
                addSubContext = addSubView.getContext();

                Drawable removeBackground = DrawableResolver.DrawableLoader.getDrawable(addSubContext, R.drawable.rect_white_round_rad6);
                if (removeBackground != null) {
                    // The same spacing pads the container and both buttons on all sides, while the
                    // count text gets it only on the left and right.
                    int spacing = addSubView.getResources().getDimensionPixelOffset(R.dimen.spacing_icon_1x);
                    ViewAddSubProductBinding addSubBinding = addSubView.getBinding();
                    addSubBinding.rootContainer.setPadding(spacing, spacing, spacing, spacing);
                    // The container takes the light rectangle, and the add and remove buttons both
                    // take the white rounded drawable.
                    addSubBinding.rootContainer.setBackground(addBackground);
                    addSubBinding.imgRemove.setPadding(spacing, spacing, spacing, spacing);
                    addSubBinding.imgRemove.setBackground(removeBackground);
                    addSubBinding.imgAdd.setPadding(spacing, spacing, spacing, spacing);
                    addSubBinding.imgAdd.setBackground(removeBackground);
                    addSubBinding.tvCount.setPadding(spacing, 0, spacing, 0);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which fits here because getDimension
                    // already returns pixels.
                    addSubBinding.tvCount.setTextSize(0, addSubView.getResources().getDimension(R.dimen.dimen_count_text));
                }
                // This runs whenever the first drawable resolved, even if the second did not, and
                // shows the item's quantity in the stepper.
                addSubView.setViewSize(item.getQuantity());
            }

            String code = item.getCode();
            // StockQuantityChangeListener is built with the product code, so an item without a
            // code gets setClickListener(null) instead of a quantity event listener.
            if (code != null) {
                addSubView.setEventListener(new StockQuantityChangeListener(item, binding, addSubView, listener, code));
            } else {
                addSubView.setClickListener(null);
            }
        }
    }
}
