/*
 * Binds a list of point products to reusable card views and keeps a single selected position. A
 * tap updates that position and asks RecyclerView to rebind the old and new cards, so only the new
 * one draws the yellow border. It then passes the tapped item to the listener.
 */
package pointlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.PointListResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemMelbeRoListBinding;

import java.util.ArrayList;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import kotlin.Pair;

/**
 * The car wash point products, one card each with its points and price. One card can be picked;
 * the pick is marked and handed to the listener.
 */
public final class PointListAdapter extends RecyclerView.Adapter<PointListAdapter.PointViewHolder> {
    /**
     * The caller's list is kept as given and read on every bind and count, so changes to it need a
     * notify call to show.
     */
    public final ArrayList<PointListResponse> points;
    public final OnPointSelectedListener listener;
    /**
     * NO_POSITION means no card is marked until the first tap.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnPointSelectedListener {
        void onPointSelected(PointListResponse pointListResponse);
    }

    public PointListAdapter(ArrayList<PointListResponse> points, OnPointSelectedListener listener) {
        this.points = points;
        this.listener = listener;
    }

    @Override
    public final PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new PointViewHolder(ItemMelbeRoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(PointViewHolder holder, int position) {
        ItemMelbeRoListBinding binding = holder.binding;
        PointListResponse item = this.points.get(position);
        Double point = item.c();
        // A null value leaves the field empty rather than being formatted.
        binding.point.setText(point != null ? NumberFormatUtils.format(point, false) : "");
        // The title is asked for with an empty value under the key point, and the result is
        // trimmed of outer whitespace.
        binding.pointText.setText(StringResources.getString(R.string.label_bramevan_point_price_title, new Pair<>("point", "")).trim());
        Double price = item.a();
        binding.pointPrice.setText(price != null ? StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", NumberFormatUtils.format(price, true))) : "");
        binding.campaignBadge.setVisibility(View.GONE);
        binding.expireInfoTitle.setVisibility(View.GONE);
        binding.expireInfo.setVisibility(View.GONE);
        // Chosen on every bind so a recycled card drops a stale yellow border; with
        // selectedPosition 3, only the card at position 3 gets it.
        binding.layout.setBackgroundResource(position == this.selectedPosition
                ? R.drawable.rect_white_stroke_yellow_round : R.drawable.rect_white_stroke_smokelight_round);
        binding.layout.setOnClickListener(view -> {
            int previous = this.selectedPosition;
            // Read from the holder at tap time, not from the bound position, because the card's
            // place can shift after binding.
            this.selectedPosition = holder.getBindingAdapterPosition();
            // Tap card 2 after card 5 was picked: previous is 5, cards 5 and 2 both rebind, and
            // the listener gets points.get(2).
            notifyItemChanged(previous);
            notifyItemChanged(this.selectedPosition);
            this.listener.onPointSelected(this.points.get(this.selectedPosition));
        });
    }

    @Override
    public final int getItemCount() {
        return this.points.size();
    }

    public static final class PointViewHolder extends RecyclerView.ViewHolder {
        public final ItemMelbeRoListBinding binding;

        public PointViewHolder(ItemMelbeRoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
