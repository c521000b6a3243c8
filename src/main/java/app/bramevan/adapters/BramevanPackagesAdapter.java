/*
 * Binds a list of usage packages into expandable RecyclerView cards, one card per item.
 * onCreateViewHolder inflates the package-usage layout into a PackagesUsageViewHolder, and
 * onBindViewHolder fills that card's labels, product name, expiry date and buttons from the
 * UsagePackage at the given position. Click handlers for the station text, the detail area and
 * both buttons are built from the item and the listener passed to the constructor, so user actions
 * go back to that PackageItemListener. Each card also holds two inner lists fed from the same
 * sub-product list, and both use the holder's view pool.
 */
package app.bramevan.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanProducts;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.ItemBramevanPackagesUsageBinding;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import content.DrawableResolver;
import app.purchase.PurchaseType;
import html.TextFormatUtils;
import kotlin.Pair;
import kotlin.Unit;
import usage.UsagePackage;
import bramevan.usage.PackageClickAction;
import bramevan.usage.PackageSelectAction;
import bramevan.usage.PackagesExpandToggle;
import bramevan.usage.PackagesUsageViewHolder;
import bramevan.usage.ProductNamesCollector;
import app.imageloading.ColorUtils;
import app.imageloading.DateUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class BramevanPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount; the constructor
     * stores the caller's list itself, so changes to it must be followed by the usual adapter
     * notify calls.
     */
    public final ArrayList<UsagePackage> items;
    public final Context context;
    /**
     * Passed into each click handler object; this class never calls its methods directly.
     */
    public final PackageItemListener listener;

    public BramevanPackagesAdapter(ArrayList<UsagePackage> holder, Context context, PackageItemListener item) {
        super();
        this.items = holder;
        this.context = context;
        this.listener = item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates PackagesUsageViewHolder, so this check passes for every
        // holder this adapter makes; any other holder is left unbound.
        if (holder instanceof PackagesUsageViewHolder) {
            PackagesUsageViewHolder viewHolder = (PackagesUsageViewHolder) holder;
            Object item = this.items.get(position);
            UsagePackage usagePackage = (UsagePackage) item;
            Context context = this.context;
            PackageItemListener listener = this.listener;

            ItemBramevanPackagesUsageBinding binding = viewHolder.binding;
            ConstraintLayout container = binding.container;
            ViewUtils.clipToOutline(container);

            binding.tvTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_package_content_title));
            TextView tvPackageName = binding.tvPackageName;
            String productName = usagePackage.productName;
            // A null name is written as blank text so a recycled card does not keep the previous
            // package's name.
            if (productName != null) {
                tvPackageName.setText(productName);
            } else {
                tvPackageName.setText("");
            }

            TextView textView2 = binding.tvPackedStation;
            // The station label comes from an HTML string resource converted to styled text;
            // tapping it hands this package and the listener to ProductNamesCollector.
            SpannableString text = new SpannableString(TextFormatUtils.fromHtml(StringResources.getString(R.string.label_bramevan_wash_services_tab_packed_station)));
            textView2.setText(text);
            ViewUtils.setOnClick(textView2, new ProductNamesCollector(usagePackage, listener));

            binding.tvUsageInfo.setText(StringResources.getString(R.string.label_bramevan_products_packages_usage_detail_title));
            View view = binding.viewDetail;
            Intrinsics.checkNotNull(view);
            // The detail area gets a PackagesExpandToggle holding both the item and this card's
            // binding.
            ViewUtils.setOnClick(view, new PackagesExpandToggle(usagePackage, binding));
            boolean isCancelable = usagePackage.isCancelable;
            // 0 is View.VISIBLE and 8 is View.GONE, so a package that is not cancelable hides the
            // cancel section and frees its space.
            int visibility = isCancelable ? 0 : 8;
            binding.nsCancel.setVisibility(visibility);

            OpetButton opetButton = binding.obtnCancel;
            Object resolver = DrawableResolver.INSTANCE;
            // Cancel button: transparent background, brand-coloured text, upper-cased label, and a
            // click routed to PackageSelectAction with the listener and package.
            opetButton.setBackground(DrawableResolver.DrawableLoader.load(context, R.drawable.selector_button_bg_transparent));
            int color = ColorUtils.getColor(R.color.selector_button_text_brand_primary, context);
            opetButton.setTextColor(color);
            String upperCase = StringResources.getString(R.string.label_bramevan_product_package_list_cancel_text).toUpperCase();
            opetButton.setText(upperCase);
            ViewUtils.setOnClick(opetButton, new PackageSelectAction(listener, usagePackage));

            OpetButton opetButton3 = binding.obtnQr;
            // QR button: brand-primary background with white text; its click is routed to
            // PackageClickAction.
            opetButton3.setBackground(DrawableResolver.DrawableLoader.load(context, R.drawable.selector_button_bg_brand_primary));
            int color2 = ColorUtils.getColor(R.color.selector_button_text_white, context);
            opetButton3.setTextColor(color2);
            String qrText = StringResources.getString(R.string.label_bramevan_qr_list_header_title).toUpperCase();
            opetButton3.setText(qrText);
            ViewUtils.setOnClick(opetButton3, new PackageClickAction(listener, usagePackage));

            TextView tvExpireDate = binding.tvExpireDate;
            String expirationDate = usagePackage.expirationDate;
            // Set to Unit only when the date string was present and DateUtils.parse returned a
            // date; still null afterwards means the fallback text is needed.
            Unit dateShown = null;
            if (expirationDate != null) {
                Date parsedDate = DateUtils.parse(expirationDate);
                if (parsedDate != null) {
                    String formattedDate = DateUtils.format(parsedDate);
                    // The formatted date fills the "date" placeholder of the expiration label.
                    tvExpireDate.setText(StringResources.getString(R.string.label_bramevan_expiration_date, new Pair<>("date", formattedDate)));
                    dateShown = Unit.INSTANCE;
                }
            }
            // Missing or unparsable dates show an empty date
            if (dateShown == null) {
                tvExpireDate.setText(StringResources.getString(R.string.label_bramevan_expiration_date, new Pair<>("date", "")));
            }

            ArrayList<BramevanProducts> productsHolder = usagePackage.subProducts;
            // Without sub-products, both inner lists have their adapters cleared.
            if (productsHolder != null) {
                RecyclerView productsCollector = binding.rvProducts;
                // Nested scrolling is turned off so the inner list does not scroll by itself
                // inside the outer list.
                productsCollector.setNestedScrollingEnabled(false);
                ArrayList<BramevanProducts> products = productsHolder;
                // New inner adapters are created on every bind, so a recycled card always shows
                // the lists of the package now bound.
                BramevanProductListAdapter productListAdapter = new BramevanProductListAdapter(products);
                RecyclerView.Adapter adapter = (RecyclerView.Adapter)productListAdapter;
                productsCollector.setAdapter(adapter);
                // Both inner lists of this card draw recycled item views from the holder's
                // viewPool.
                productsCollector.setRecycledViewPool(viewHolder.viewPool);

                RecyclerView rvUsage = binding.rvUsage;
                rvUsage.setNestedScrollingEnabled(false);
                ArrayList<BramevanProducts> productsListArray = productsHolder;
                // The usage list reads the same sub-product list, tagged PurchaseType.Package;
                // BramevanProductsAdapter passes PurchaseType.Product instead.
                BramevanUsageListAdapter usageListAdapter = new BramevanUsageListAdapter(productsListArray, PurchaseType.Package, context);
                RecyclerView.Adapter usageAdapter = (RecyclerView.Adapter)usageListAdapter;
                rvUsage.setAdapter(usageAdapter);
                rvUsage.setRecycledViewPool(viewHolder.viewPool);
            } else {
                binding.rvProducts.setAdapter(null);
                binding.rvUsage.setAdapter(null);
            }

            // Expansion state is read from the item's isExpendable flag, so a recycled card opens
            // or closes to match the package now bound; the arrow icon animates to 180 degrees
            // when open and back to 0 when closed.
            if (usagePackage.isExpendable) {
                binding.expandableLayout.setVisibility(View.VISIBLE);
                binding.ivIcon.animate().rotation(180F);
            } else {
                binding.expandableLayout.setVisibility(View.GONE);
                binding.ivIcon.animate().rotation(0F);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PackagesUsageViewHolder.PackagesUsageCompanion companion = PackagesUsageViewHolder.companion;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemBramevanPackagesUsageBinding binding = ItemBramevanPackagesUsageBinding.inflate(inflater, parent, false);
        PackagesUsageViewHolder holder = new PackagesUsageViewHolder(binding);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Callbacks the click handler objects report to; this adapter only passes the listener along.
     */
    public interface PackageItemListener {
        void onPackageItemAction(String id, Integer actionType);
        void onPackageItemsChanged(ArrayList<String> packages);
        void onPackageItemSelected(String packageId);
    }
}
