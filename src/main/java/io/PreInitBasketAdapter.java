/*
 * Shows each PreInitBasket entry of the supplied list as a product row. onCreateViewHolder always
 * inflates the same order-detail product layout into a ProductViewHolder. onBindViewHolder fills
 * that row's image, title, weight, quantity and price views from the item at the bound position.
 * Each nullable field is checked separately: a missing name, weight or quantity leaves its view as
 * it was, while missing prices hide price views. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dratelix.data.model.PreInitBasket;
import com.norsavio.R;
import com.norsavio.databinding.ItemTaldeTecOrderDetailProductBinding;

import app.taldetec.ui2.ProductViewHolder;

import display.ViewFinder;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class PreInitBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PreInitBasket> basketItems;

    public PreInitBasketAdapter(List<PreInitBasket> basketItems) {
        this.basketItems = basketItems;
    }

    @Override
    public final int getItemCount() {
        return this.basketItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ProductViewHolder.Companion companion = ProductViewHolder.Companion;
        // attachToRoot is false because RecyclerView attaches the row view itself, and adding a
        // view that already has a parent throws.
        ItemTaldeTecOrderDetailProductBinding itemNullProductBinding = ItemTaldeTecOrderDetailProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(itemNullProductBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Unit unit;
        // Only ProductViewHolder instances are bound; any other holder is skipped without error.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            PreInitBasket item = this.basketItems.get(position);
            ItemTaldeTecOrderDetailProductBinding itemTaldeTecOrderDetailProductBinding = productViewHolder.binding;
            ImageView imageUpload = itemTaldeTecOrderDetailProductBinding.ivProduct;
            Context context = imageUpload.getContext();
            // A 6 dp value converted to pixels for the current screen density, the corners' radius.
            int px = ViewFinder.dpToPx(context, 6);
            RequestManager requestManager = Glide.with(imageUpload.getContext());
            Object imageUrl = item.getImageUrl();
            // A null URL is replaced by the placeholder's resource id, which Glide loads as a
            // drawable. The same drawable is also set as the placeholder while loading and as the
            // error image on a failed load.
            if (imageUrl == null) {
                imageUrl = Integer.valueOf(R.drawable.ic_product_placeholder);
            }
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped bitmap.
            requestManager.load(imageUrl)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(px))
                    .into(imageUpload);
            String name = item.getName();
            if (name != null) {
                itemTaldeTecOrderDetailProductBinding.tvProductTitle.setText(name);
            }
            Number weight = item.getWeight();
            // The weight goes through the same number helper as prices, but with its flag set to
            // false. A null unit becomes an empty string, so a weight with no unit still ends with
            // a space after the number.
            if (weight != null) {
                double weightValue = weight.doubleValue();
                String weightUnit = item.getWeightUnit();
                if (weightUnit == null) {
                    weightUnit = "";
                }
                itemTaldeTecOrderDetailProductBinding.tvWeight.setText(NumberFormatUtils.formatNumber(Double.valueOf(weightValue), false) + " " + weightUnit);
            }
            Number quantity = item.getQuantity();
            // intValue truncates, so a quantity of 2.7 shows as 2. The result is put into the
            // string resource under the key "size".
            if (quantity != null) {
                int quantityValue = quantity.intValue();
                itemTaldeTecOrderDetailProductBinding.tvQuantity.setText(StringResources.getString(R.string.label_bramevan_point_size, new Pair<>("size", String.valueOf(quantityValue))));
            }
            Number discountedUnitPrice = item.getDiscountedUnitPrice();
            // Without a discounted price, the price view is hidden and binding stops here. The
            // original-price view is not touched on this path.
            if (discountedUnitPrice == null) {
                TextView tvPrice = itemTaldeTecOrderDetailProductBinding.tvPrice;
                ViewUtils.hide(tvPrice);
                return;
            }
            double discountedPrice = discountedUnitPrice.doubleValue();
            Number unitPrice = item.getUnitPrice();
            if (unitPrice != null) {
                double unitPriceValue = unitPrice.doubleValue();
                // The original price is shown, struck through, only when it is strictly above the
                // discounted one. A unit price of 10 against 8 shows both prices, while 8 against
                // 8 hides the original.
                if (unitPriceValue > discountedPrice) {
                    TextView tvOriginalPrice = itemTaldeTecOrderDetailProductBinding.tvOriginalPrice;
                    ViewUtils.show(tvOriginalPrice);
                    TextView textView = itemTaldeTecOrderDetailProductBinding.tvOriginalPrice;
                    textView.setText(StringResources.getString(R.string.label_taldetec_orders_price, new Pair<>("price", NumberFormatUtils.formatNumber(Double.valueOf(unitPriceValue), true))));
                    // 16 = Paint.STRIKE_THRU_TEXT_FLAG
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                } else {
                    TextView tvOriginalPrice2 = itemTaldeTecOrderDetailProductBinding.tvOriginalPrice;
                    ViewUtils.hide(tvOriginalPrice2);
                }
                TextView tvPrice2 = itemTaldeTecOrderDetailProductBinding.tvPrice;
                ViewUtils.show(tvPrice2);
                TextView textView2 = itemTaldeTecOrderDetailProductBinding.tvPrice;
                textView2.setText(StringResources.getString(R.string.label_taldetec_orders_price, new Pair<>("price", NumberFormatUtils.formatNumber(Double.valueOf(discountedPrice), true))));
                // unit only records that a unit price existed. When it is null, the original price
                // is hidden and the discounted price text is not set.
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                TextView tvOriginalPrice3 = itemTaldeTecOrderDetailProductBinding.tvOriginalPrice;
                ViewUtils.hide(tvOriginalPrice3);
            }
        }
    }
}
