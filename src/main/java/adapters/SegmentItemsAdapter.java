/*
 * Binds a list of SegmentItems to rows of a RecyclerView. Each row is inflated from its item
 * layout and shows the item's page title. A tap is routed through ViewUtils.setOnClickTracked to a
 * SegmentClickListener that carries both the listener and that row's item. The adapter reads its
 * list by position and never changes it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.ViewUtils;

import com.dratelix.data.model.SegmentItems;
import com.norsavio.databinding.ItemBriteTiaSegmentDetailsBinding;

import java.util.ArrayList;

import segments.SegmentClickListener;
import segments.SegmentDetailsContract;
import segments.SegmentDetailsViewHolder;

/** The privileges of a segment's category: each row shows an item's title and opens it when tapped. */
public final class SegmentItemsAdapter extends RecyclerView.Adapter<SegmentDetailsViewHolder> {
    /**
     * Held by reference, not copied, so the list's size must match what the RecyclerView was last
     * told.
     */
    public final ArrayList<SegmentItems> items;
    public final SegmentDetailsContract.SegmentDetailsHolder listener;

    public SegmentItemsAdapter(ArrayList<SegmentItems> items, SegmentDetailsContract.SegmentDetailsHolder listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public SegmentDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SegmentDetailsViewHolder(ItemBriteTiaSegmentDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SegmentDetailsViewHolder holder, int position) {
        SegmentItems item = items.get(position);
        holder.binding.tvItemTitle.setText(item.getPageTitle());
        // The click handler is replaced on every bind, so a recycled row opens the item it now
        // shows, not the one it showed before.
        ViewUtils.setOnClickTracked(holder.itemView, new SegmentClickListener(listener, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
