/*
 * Binds usage history entries into past-usage rows for a RecyclerView. For each position it writes
 * the product name, the used date passed through DateUtils2.formatTime, and the station name. It
 * then shows binding.b with the package name and a title when a package name exists, and hides it
 * otherwise. Null text fields become empty strings so that reused rows don't keep an earlier
 * entry's values.
 */
package app.bramevan.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.transaction.history.UsagePastTransactionViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BramevanUsageTransactionResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanUsagePastTransactionBinding;

import java.util.Date;
import java.util.List;

public final class UsageHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied. The caller must notify this adapter after
     * changing it.
     */
    public final List<BramevanUsageTransactionResponse> items;

    public UsageHistoryAdapter(List<BramevanUsageTransactionResponse> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are. The position is below getItemCount, so
        // items.get stays within range.
        if (holder instanceof UsagePastTransactionViewHolder) {
            BramevanUsageTransactionResponse item = this.items.get(position);
            UsagePastTransactionViewHolder usagePastTransactionViewHolder = (UsagePastTransactionViewHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            ItemBramevanUsagePastTransactionBinding binding = usagePastTransactionViewHolder.binding;
            String productName = item.getProductName();
            // A null product name is written as an empty string, which clears any text left from
            // an earlier entry.
            binding.e.setText(productName != null ? productName : "");
            TextView textView = binding.f;
            String usedDate = item.getUsedDate();
            // The date goes through formatTime. A null or unparsable date leaves binding.f
            // empty.
            textView.setText("");
            if (usedDate != null) {
                Date date = DateUtils2.parseDate(usedDate);
                if (date != null) {
                    textView.setText(DateUtils2.formatTime(date));
                }
            }
            String stationName = item.getStationName();
            // A null station name leaves binding.d empty.
            if (stationName != null) {
                binding.d.setText(stationName);
            } else {
                binding.d.setText("");
            }
            String packageName = item.getPackageName();
            // A present package name, even an empty one, shows the block. The return skips the
            // hide step below.
            if (packageName != null) {
                binding.g.setText(StringResources.getString(R.string.label_bramevan_past_transactions_usage_detail_title));
                binding.c.setText(packageName);
                ConstraintLayout constraintLayout = binding.b;
                Intrinsics.checkNotNull(constraintLayout);
                ViewUtils.show(constraintLayout);
                return;
            }
            // With no package name the block is hidden, and binding.g and binding.c keep their old
            // text out of sight.
            ConstraintLayout constraintLayout2 = binding.b;
            Intrinsics.checkNotNull(constraintLayout2);
            ViewUtils.hide(constraintLayout2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        UsagePastTransactionViewHolder.Companion companion = UsagePastTransactionViewHolder.companion;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemBramevanUsagePastTransactionBinding inflate = ItemBramevanUsagePastTransactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new UsagePastTransactionViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
