/*
 * Binds a list of sub-products to payment-success rows. Each row shows the product name, an
 * optional usage description and a point label built from the quantity. Every row comes from one
 * inflated layout wrapped in a BaseItemViewHolder, and the stored display mode decides whether
 * descriptions appear.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanSubProduct;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentSuccessBaseItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.paymentsuccess.BaseItemViewHolder;
import app.imageloading.StringResources;
import tw.h_2;

public final class BramevanSubProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; its size drives getItemCount and each bind position indexes
     * straight into it.
     */
    public final List<BramevanSubProduct> products;
    /**
     * Compared against 1 while binding, so any value of 1 or less hides every description.
     */
    public final int displayMode;

    public BramevanSubProductAdapter(List<BramevanSubProduct> list, int displayMode) {
        this.products = list;
        this.displayMode = displayMode;
    }

    /**
     * Only BaseItemViewHolder instances are filled in; any other holder type is left untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseItemViewHolder) {
            BaseItemViewHolder itemHolder = (BaseItemViewHolder) holder;
            BramevanSubProduct product = this.products.get(position);
            int displayMode = this.displayMode;
            ItemBramevanPaymentSuccessBaseItemBinding binding = itemHolder.binding;
            binding.tvName.setText(product.getName());
            TextView descriptionView = binding.tvDescription;
            String description = product.getUsageInfo();
            // Every path sets the visibility explicitly, so a recycled row never keeps a
            // description from an earlier product.
            if (description != null) {
                // The description is only shown when the display mode is above one
                if (displayMode > 1) {
                    // 0 is View.VISIBLE; the 8 used below is View.GONE, which also frees the row's
                    // space.
                    descriptionView.setVisibility(0);
                    descriptionView.setText(description);
                } else {
                    descriptionView.setVisibility(8);
                }
            } else {
                descriptionView.setVisibility(8);
            }
            TextView pointView = binding.tvPoint;
            h_2[] args = new h_2[1];
            // The quantity is turned into text and passed as the only format argument under the
            // key "size", so a quantity of 5 supplies "5" to the label template.
            String point = String.valueOf(product.getQuantity());
            args[0] = new h_2<>("size", point);
            pointView.setText(StringResources.format(R.string.label_bramevan_point_size, args));
        }
    }

    /**
     * Ignores viewType, so every row uses the same layout; inflating with attachToParent false
     * leaves the attaching to RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemBramevanPaymentSuccessBaseItemBinding binding = ItemBramevanPaymentSuccessBaseItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new BaseItemViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }
}
