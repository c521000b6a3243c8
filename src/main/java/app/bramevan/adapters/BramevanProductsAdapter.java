/*
 * Binds purchased-product usage entries into expandable cards, each built from the UsageProduct at
 * its position. It follows the same steps as the package adapter: onCreateViewHolder inflates the
 * products layout into a ProductsUsageViewHolder, and onBindViewHolder fills the station text, the
 * cancel and QR buttons, and two nested lists built from the product's sub-products. Clicks go to
 * handler objects created from the item and the ProductItemListener given to the constructor.
 */
package app.bramevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanProducts;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.ItemBramevanProductsUsageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import content.DrawableResolver;
import app.purchase.PurchaseType;
import usage.UsageProduct;
import bramevan.usage.ProductsDetailAction;
import bramevan.usage.ProductsExpandToggle;
import bramevan.usage.ProductsSelectAction;
import bramevan.usage.ProductsUsageViewHolder;
import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class BramevanProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caller's list, stored by reference and read by position; changes to it need the usual
     * adapter notify calls.
     */
    public final ArrayList<UsageProduct> items;
    public final Context context;
    /**
     * Handed to each click handler object and not called from this class.
     */
    public final ProductItemListener listener;

    public BramevanProductsAdapter(ArrayList<UsageProduct> items, Context args, ProductItemListener listener) {
        super();
        this.items = items;
        this.context = args;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ProductsUsageViewHolder, so other holder types are left
        // unbound.
        if (holder instanceof ProductsUsageViewHolder) {
            ProductsUsageViewHolder viewHolder = (ProductsUsageViewHolder) holder;
            Object item = this.items.get(position);
            UsageProduct usageProduct = (UsageProduct)item;
            Context context = this.context;
            ProductItemListener listener = this.listener;

            ItemBramevanProductsUsageBinding binding = viewHolder.binding;
            ConstraintLayout layout = binding.clItemBramevanPackagesTab;
            ViewUtils.clipToOutline(layout);
            binding.title.setText(StringResources.getString(R.string.label_bramevan_product_package_list_purchase_product_text));
            binding.stationTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_station_title));
            TextView textView = binding.stationName;
            String stationName = usageProduct.stationName;
            // A null or empty station name shows "-" instead: stationName "" becomes "-", while
            // any non-empty name is shown unchanged.
            if (stationName != null) {
                String displayText = stationName;
                if (displayText.length() == 0) {
                    displayText = "-";
                }
                textView.setText(displayText);
            } else {
                textView.setText("-");
            }

            binding.usageInfo.setText(StringResources.getString(R.string.label_bramevan_products_packages_usage_detail_title));
            View view = binding.detailView;
            Intrinsics.checkNotNull(view);
            // The detail area gets a ProductsExpandToggle holding the item and this card's
            // binding; this bind method itself sets no expandable visibility or icon rotation.
            ViewUtils.setOnClick(view, new ProductsExpandToggle(usageProduct, binding));
            // 0 is View.VISIBLE and 8 is View.GONE, so the cancel section takes no space for
            // products that are not cancelable.
            binding.cancelSection.setVisibility(usageProduct.isCancelable ? 0 : 8);

            OpetButton opetBtnCancel = binding.cancelButton;
            Object resolver = DrawableResolver.INSTANCE;
            // Cancel button: transparent background, brand-coloured text, upper-cased label, and a
            // click routed to ProductsSelectAction.
            opetBtnCancel.setBackground(DrawableResolver.DrawableLoader.load(context, R.drawable.selector_button_bg_transparent));
            int cancelColor = ColorUtils.getColor(R.color.selector_button_text_brand_primary, context);
            opetBtnCancel.setTextColor(cancelColor);
            String cancelText = StringResources.getString(R.string.label_bramevan_product_package_list_cancel_text).toUpperCase();
            opetBtnCancel.setText(cancelText);
            ViewUtils.setOnClick(opetBtnCancel, new ProductsSelectAction(listener, usageProduct));

            OpetButton opetBtnQr = binding.qrButton;
            // QR button: brand-primary background and white text, with its click routed to
            // ProductsDetailAction.
            opetBtnQr.setBackground(DrawableResolver.DrawableLoader.load(context, R.drawable.selector_button_bg_brand_primary));
            int qrColor = ColorUtils.getColor(R.color.selector_button_text_white, context);
            opetBtnQr.setTextColor(qrColor);
            String qrText = StringResources.getString(R.string.label_bramevan_qr_list_header_title).toUpperCase();
            opetBtnQr.setText(qrText);
            ViewUtils.setOnClick(opetBtnQr, new ProductsDetailAction(listener, usageProduct));

            ArrayList<BramevanProducts> subProductsHolder = usageProduct.subProducts;
            // Without sub-products, both inner lists have their adapters cleared.
            if (subProductsHolder != null) {
                ArrayList<BramevanProducts> subProducts = subProductsHolder;
                RecyclerView recyclerView = binding.productsList;
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);
                ArrayList<BramevanProducts> safeSubProducts = subProducts;
                // Inner adapters are rebuilt on every bind, so a recycled card never shows the
                // previous product's sub-products.
                BramevanProductListAdapter adapter = new BramevanProductListAdapter(safeSubProducts);
                RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter)adapter;
                recyclerView.setAdapter(recyclerAdapter);
                // Both inner lists of this card take recycled item views from the holder's
                // viewPool.
                recyclerView.setRecycledViewPool(viewHolder.viewPool);

                RecyclerView usageRecyclerView = binding.usageList;
                usageRecyclerView.setNestedScrollingEnabled(false);
                ArrayList<BramevanProducts> safeSubProducts2 = subProducts;
                // Same sub-product list as above, tagged PurchaseType.Product for the usage list.
                BramevanUsageListAdapter usageAdapter = new BramevanUsageListAdapter(safeSubProducts2, PurchaseType.Product, context);
                RecyclerView.Adapter usageRecyclerAdapter = (RecyclerView.Adapter)usageAdapter;
                usageRecyclerView.setAdapter(usageRecyclerAdapter);
                usageRecyclerView.setRecycledViewPool(viewHolder.viewPool);
            } else {
                binding.productsList.setAdapter(null);
                binding.usageList.setAdapter(null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductsUsageViewHolder.ProductsUsageCompanion companion = ProductsUsageViewHolder.companion;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemBramevanProductsUsageBinding binding = ItemBramevanProductsUsageBinding.inflate(inflater, parent, false);
        return new ProductsUsageViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Callbacks the product click handlers report to; it has two methods, where
     * PackageItemListener has three.
     */
    public interface ProductItemListener {
        public void onProductItemAction(String id, Integer action);
        public void onProductItemSelected(String id);
    }
}
