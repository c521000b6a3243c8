/*
 * Binds one package's products into the nested list of a package row, showing each product's name
 * and its remaining count. It uses a single view type with one holder kind, and reads the list
 * passed in at construction for both count and binding.
 */
package bramevan.packages.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BramevanProducts;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanBaseProductBinding;

import java.util.ArrayList;

import kotlin.Pair;

import bramevan.usage.BaseProductViewHolder;

public final class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<BramevanProducts> products;

    public ProductsAdapter(ArrayList<BramevanProducts> arrayList) {
        super();
        // A null list fails here at construction, not later during counting or binding.
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.products = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored because all products share one layout, and the binding is inflated
        // without being attached to the parent.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseProductViewHolder.BaseProductCompanion companion = BaseProductViewHolder.companion;
        ItemBramevanBaseProductBinding inflate = ItemBramevanBaseProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BaseProductViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Other holder types are skipped without binding.
        if (holder instanceof BaseProductViewHolder) {
            BaseProductViewHolder productViewHolder = (BaseProductViewHolder) holder;
            Object obj = this.products.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BramevanProducts product = (BramevanProducts) obj;
            ItemBramevanBaseProductBinding binding = productViewHolder.binding;
            binding.tvProductName.setText(product.getName());
            TextView tvPointSize = binding.tvSize;
            Number totalCount = product.getTotalCount();
            // The remaining count is shown only when both total and used counts are present.
            // Otherwise the text is cleared.
            tvPointSize.setText("");
            if (totalCount != null) {
                // The counts are converted to int, so fractional values are truncated; for
                // example, 4.9 becomes 4.
                int intValue = totalCount.intValue();
                Number usedCount = product.getUsedCount();
                if (usedCount != null) {
                    // Remaining amount: total minus used
                    int remaining = intValue - usedCount.intValue();
                    Pair[] pairs = new Pair[1];
                    String s = String.valueOf(remaining);
                    pairs[0] = new Pair<>("size", s);
                    tvPointSize.setText(StringResources.getString(R.string.label_bramevan_point_size, pairs));
                }
            }
        }
    }
}
