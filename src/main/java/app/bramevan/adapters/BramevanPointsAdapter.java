/*
 * Shows a list of point-usage entries, one card per MelbeRoUsages item, each with a point amount
 * and an expiry date. onCreateViewHolder inflates the points layout into a PointsUsageViewHolder,
 * and onBindViewHolder reads the points and expiration date of the item at that position and
 * writes them into formatted labels. Unlike the package and product adapters, it takes no listener
 * and sets no click handlers.
 */
package app.bramevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.MelbeRoUsages;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPointsUsageBinding;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Pair;
import bramevan.usage.PointsUsageViewHolder;
import app.imageloading.DateUtils;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class BramevanPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed, read by position in onBindViewHolder and counted by getItemCount.
     */
    public final ArrayList<MelbeRoUsages> items;

    public BramevanPointsAdapter(ArrayList<MelbeRoUsages> argItems) {
        super();
        this.items = argItems;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only PointsUsageViewHolder is created by this adapter, so other holder types are never
        // expected here.
        if (holder instanceof PointsUsageViewHolder) {
            Object obj = this.items.get(position);
            MelbeRoUsages usageItem = (MelbeRoUsages)obj;
            ItemBramevanPointsUsageBinding binding = ((PointsUsageViewHolder)holder).binding;
            ConstraintLayout layout = binding.clItemBramevanPointsTab;
            ViewUtils.clipToOutline(layout);
            binding.pointTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_point_title));
            Number points = usageItem.getPoints();
            // With no points value, the point text is left blank.
            binding.point.setText("");
            // The text is cleared before the null check because holders are recycled; without it,
            // a card bound to an item with no points would keep the previous item's value.
            if (points != null) {
                TextView pointView = binding.point;
                // The number is formatted through NumberFormatUtils.format with its flag false and
                // put into the "point" placeholder of the point-price label.
                Pair pair = new Pair<>("point", NumberFormatUtils.format(points.doubleValue(), false));
                pointView.setText(StringResources.getString(R.string.label_bramevan_point_price_title, new Pair[]{pair}));
            }

            String expDate = usageItem.getExpirationDate();
            // A missing or unparsable date leaves the expiry text blank here.
            binding.expireDate.setText("");
            // Expiry follows the same clear-then-fill order: text is set only when the string is
            // non-null and DateUtils.parse returns a date.
            if (expDate != null) {
                TextView textView = binding.expireDate;
                Date date = DateUtils.parse(expDate);
                if (date != null) {
                    String formattedDate = DateUtils.format(date);
                    Pair pair = new Pair<>("date", formattedDate);
                    String expirationStr = StringResources.getString(R.string.label_bramevan_expiration_date, pair);
                    textView.setText(expirationStr);
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PointsUsageViewHolder.PointsUsageCompanion companion = PointsUsageViewHolder.companion;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemBramevanPointsUsageBinding binding = ItemBramevanPointsUsageBinding.inflate(inflater, parent, false);
        return new PointsUsageViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
