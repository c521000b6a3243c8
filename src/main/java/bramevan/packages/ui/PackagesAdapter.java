/*
 * Binds a list of bramevan packages to RecyclerView rows. Each row shows the package name, a fixed
 * detail label, an optional expiration date, and a nested product list driven by ProductsAdapter.
 * A tap on a row goes to the supplied listener with that row's position. The adapter reads the
 * list it was given directly, so item count and binding follow whatever that list holds at the
 * time.
 */
package bramevan.packages.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BramevanPackages;
import com.dratelix.data.model.BramevanProducts;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanQrPackagesBinding;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Pair;

import viewholders.PackageItemClickListener;
import viewholders.PackageViewHolder;

/**
 * Lists bramevan packages, each with its own nested list of products.
 */
public final class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback for row taps, which receives the position the row had when it was bound.
     */
    public interface PackageClickListener {
              void onItemClick(int position);
    }

    public final PackageClickListener listener;

    /**
     * The backing list is used as given, not copied, and both getItemCount and onBindViewHolder
     * index into it.
     */
    public final ArrayList<BramevanPackages> packages;

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }

    public PackagesAdapter(ArrayList<BramevanPackages> packages, PackageClickListener listener) {
        this.packages = packages;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PackageViewHolder.Companion companion = PackageViewHolder.companion;
        ItemBramevanQrPackagesBinding inflate = ItemBramevanQrPackagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PackageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof PackageViewHolder) {
            PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
            Object obj = this.packages.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BramevanPackages item = (BramevanPackages) obj;
            PackageClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            ItemBramevanQrPackagesBinding binding = packageViewHolder.binding;
            TextView tvPackageName = binding.tvPackageName;
            String name = item.getName();
            // A null name clears the name text.
            if (name != null) {
                // Line breaks are removed so the name shows on one line; for example, Gold,
                // newline, Plan shows as GoldPlan.
                tvPackageName.setText(kotlin.text.StringsKt.replace(name, "\n", "", false));
            } else {
                tvPackageName.setText("");
            }
            binding.tvPackageDetail.setText(StringResources.getString(R.string.label_bramevan_wash_services_tab_packed_detail));
            TextView tvExpirationDate = binding.tvExpirationDate;
            String expireDate = item.getExpireDate();
            // The expiration line is set only when a date exists and parses. Otherwise the text
            // is cleared.
            tvExpirationDate.setText("");
            if (expireDate != null) {
                Date date = DateUtils2.parseDate(expireDate);
                if (date != null) {
                    String formattedDate = DateUtils2.formatDate(date);
                    // The formatted date fills the date placeholder of the expiration label
                    // resource.
                    tvExpirationDate.setText(StringResources.getString(R.string.label_bramevan_expiration_date, new Pair<>("date", formattedDate)));
                }
            }
            // Nested product lists share the holder's view pool
            RecyclerView rvProducts = binding.rvProducts;
            ArrayList<BramevanProducts> products = item.getProducts();
            // With no product list, the nested list is left without an adapter.
            if (products != null) {
                // A new ProductsAdapter is created on each bind, so a recycled holder shows the
                // products of its current package.
                rvProducts.setAdapter(new ProductsAdapter(products));
                rvProducts.setRecycledViewPool(packageViewHolder.viewPool);
            } else {
                // Clearing the adapter stops a recycled holder from showing the products of the
                // package it showed before.
                rvProducts.setAdapter(null);
            }
            ConstraintLayout clItemBramevanQrPackages = binding.clItemBramevanQrPackages;
            Intrinsics.checkNotNullExpressionValue(clItemBramevanQrPackages, "clItemBramevanQrPackages");
            // Each bind sets a new click listener on the row that carries this bind's position.
            ViewUtils.setOnClickTracked(clItemBramevanQrPackages, new PackageItemClickListener(listener, position));
        }
    }
}
