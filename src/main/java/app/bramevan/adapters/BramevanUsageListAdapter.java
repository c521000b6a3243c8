/*
 * Shows each BramevanProducts item as a usage card, with a nested RecyclerView for that product's
 * usage history. The outer adapter derives used/total text, the remaining count and a progress bar
 * from the product's counts. It shows the expiry date only for a Product purchase. The inner
 * UsageDetails adapter fills one row per usage entry with the station name and the formatted date.
 * The purchase type and context are fixed at construction, and the context builds each nested
 * list's layout manager.
 */
package app.bramevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanProducts;
import com.dratelix.data.model.BramevanUsageDetails;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanUsageDetailBinding;
import com.norsavio.databinding.ItemBramevanUsagePastDetailBinding;

import java.util.ArrayList;
import java.util.Date;

import app.imageloading.DateUtils;
import app.imageloading.StringResources;
import app.purchase.PurchaseType;
import bramevan.usage.UsageDetailViewHolder;
import bramevan.usage.UsagePastDetailViewHolder;
import kotlin.Pair;

/**
 * The usage of each product of a bought product or package: washes used of the total, washes
 * left, the expiry date (a product's own; a package shows its expiry once, above) and where and
 * when each wash was used.
 */
public final class BramevanUsageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<BramevanProducts> items;
    /**
     * Decides whether a card shows its own expiry line: only PurchaseType.Product does.
     */
    public final PurchaseType purchaseType;
    public final Context context;

    public BramevanUsageListAdapter(ArrayList<BramevanProducts> items, PurchaseType purchaseType, Context context) {
        this.items = items;
        this.purchaseType = purchaseType;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UsageDetailViewHolder(ItemBramevanUsageDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsageDetailViewHolder viewHolder = (UsageDetailViewHolder) holder;
        ItemBramevanUsageDetailBinding binding = viewHolder.binding;
        BramevanProducts product = this.items.get(position);
        // Null counts become 0, so the text, subtraction and progress bar never see null.
        int total = product.getTotal() != null ? product.getTotal() : 0;
        int used = product.getUsed() != null ? product.getUsed() : 0;
        binding.tvName.setText(product.getProductName());
        binding.tvUsageProductCount.setText(used + "/" + total);
        // Remaining is total minus used, floored at 0. For example, total 10 and used 3 give 7,
        // while used 12 of 10 gives 0 rather than -2.
        binding.tvRemainingUsage.setText(StringResources.getString(R.string.label_bramevan_point_size, new Pair<>("size", String.valueOf(Math.max(total - used, 0)))));
        // Max is set before progress because ProgressBar clamps progress to the current max. A
        // recycled bar with a smaller old max would otherwise cut the new progress short.
        binding.progressBar.setMax(total);
        binding.progressBar.setProgress(used);
        // When parse gives null, the expiry line is hidden even for a Product purchase.
        Date expiry = DateUtils.parse(product.getExpirationDate());
        if (this.purchaseType == PurchaseType.Product && expiry != null) {
            binding.tvExpireDate.setText(StringResources.getString(R.string.label_bramevan_expiration_date, new Pair<>("date", DateUtils.format(expiry))));
            binding.tvExpireDate.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so that a recycled card which showed an expiry doesn't keep
            // showing it.
            binding.tvExpireDate.setVisibility(View.GONE);
        }
        // A null history becomes an empty list, so the nested list simply shows no rows.
        ArrayList<BramevanUsageDetails> details = product.getUsageDetails() != null ? product.getUsageDetails() : new ArrayList<>();
        // Each bind gives the nested list a fresh layout manager and a fresh adapter over this
        // product's history, replacing whatever a recycled card held.
        binding.rvUsageDetail.setLayoutManager(new LinearLayoutManager(this.context));
        // With nested scrolling off, the inner list doesn't take scroll gestures away from the
        // outer list.
        binding.rvUsageDetail.setNestedScrollingEnabled(false);
        binding.rvUsageDetail.setRecycledViewPool(viewHolder.viewPool);
        binding.rvUsageDetail.setAdapter(new UsageDetails(details));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** One row a wash used: the station and the date. */
    static final class UsageDetails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Never null here, because onBindViewHolder replaces a null history with an empty list
         * before creating this adapter.
         */
        final ArrayList<BramevanUsageDetails> details;

        UsageDetails(ArrayList<BramevanUsageDetails> details) {
            this.details = details;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UsagePastDetailViewHolder(ItemBramevanUsagePastDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemBramevanUsagePastDetailBinding binding = ((UsagePastDetailViewHolder) holder).binding;
            BramevanUsageDetails detail = this.details.get(position);
            binding.tvKey.setText(detail.getStationName());
            Date used = DateUtils.parse(detail.getUsedDate());
            // A date that parse returns null for is shown as empty text, which also clears stale
            // text from a recycled row.
            binding.tvValue.setText(used != null ? DateUtils.format(used) : "");
        }

        @Override
        public int getItemCount() {
            return this.details.size();
        }
    }
}
