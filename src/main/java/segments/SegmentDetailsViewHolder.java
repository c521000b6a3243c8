/*
 * RecyclerView view holder that keeps a segment-details item binding and uses the binding's root
 * view as its item view.
 */
package segments;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBriteTiaSegmentDetailsBinding;

public final class SegmentDetailsViewHolder
        extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBriteTiaSegmentDetailsBinding binding;

    public SegmentDetailsViewHolder(ItemBriteTiaSegmentDetailsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Declares no members.
     */
    public static final class Companion {}
}
