/*
 * Shows a list of strings as radio-style chips in a RecyclerView, binding each through the
 * campaign button view holder, with at most one chip marked as selected. A click reports the
 * chip's string to the optional listener and moves the selection. It then redraws both the old and
 * the new position, so only the new one shows the checked drawable. Lists shorter than four items
 * get layout params that the holder builds from a count of 2 or 3.
 */
package app.chips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign4.CreateCampaignButtonViewHolder;
import app.imageloading.ViewUtils;

import com.norsavio.R;
import com.norsavio.databinding.ItemBriteTiaCreateYourCampaignButtonBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;

public final class ChipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> items;
    public ArrayList<String> visibleItems;
    /**
     * -1 means nothing is selected; the adapter only ever assigns a bound position here, so once a
     * chip is clicked it never returns to -1.
     */
    public int selectedPosition = -1;
    public final OnItemClickListener listener;

    public ChipListAdapter(ArrayList<String> list, OnItemClickListener onItemClickListener) {
        this.items = list;
        this.listener = onItemClickListener;
        // Both fields start as the same list; binding takes the label from items and the string
        // reported on click from visibleItems.
        this.visibleItems = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemBriteTiaCreateYourCampaignButtonBinding binding = ItemBriteTiaCreateYourCampaignButtonBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CreateCampaignButtonViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        if (holder instanceof CreateCampaignButtonViewHolder) {
            String str = this.visibleItems.get(position);
            CreateCampaignButtonViewHolder viewHolder = (CreateCampaignButtonViewHolder) holder;
            String itemText = this.items.get(position);
            boolean selected = position == this.selectedPosition;
            ItemBriteTiaCreateYourCampaignButtonBinding binding = viewHolder.binding;
            // Lists with fewer than three or four items get their own layout params.
            if (this.items.size() < 3) {
                View root = viewHolder.binding.getRoot();
                Context context = root.getContext();
                root.setLayoutParams(viewHolder.createLayoutParams(context, 2));
            } else if (this.items.size() < 4) {
                View root = viewHolder.binding.getRoot();
                Context context = root.getContext();
                root.setLayoutParams(viewHolder.createLayoutParams(context, 3));
            }
            binding.label.setText(itemText);
            View indicator = binding.radioIndicator;
            // The drawable is chosen on every bind, so a recycled holder shows the state for the
            // current selectedPosition.
            if (selected) {
                Context context = indicator.getContext();
                indicator.setBackground(j0.a_2.c_2.b(context, R.drawable.radio_button_checked));
            } else {
                Context context = indicator.getContext();
                indicator.setBackground(j0.a_2.c_2.b(context, R.drawable.radio_button_unchecked));
            }
            View view = holder.itemView;

            // Reports the click and moves the selection to this position.
            final class OnChipClick extends Lambda implements Function1 {
                OnChipClick() {
                    super(1);
                }

                @Override
                public final Object invoke(Object clicked) {
                    OnItemClickListener clickListener = ChipListAdapter.this.listener;
                    if (clickListener != null) {
                        clickListener.onItemClick(str);
                    }
                    // Both positions are rebound: the old one loses its checked drawable and the
                    // new one gains it, e.g. moving from 0 to 2 rebinds 0 and 2.
                    int previous = ChipListAdapter.this.selectedPosition;
                    // position is the value captured when this view was bound, not one looked up
                    // at click time.
                    ChipListAdapter.this.selectedPosition = position;
                    ChipListAdapter.this.notifyItemChanged(previous);
                    ChipListAdapter.this.notifyItemChanged(ChipListAdapter.this.selectedPosition);
                    return Unit.INSTANCE;
                }
            }
            // A new handler is set on each bind so that it captures this bind's position and
            // string.
            ViewUtils.setOnClickTracked(view, new OnChipClick());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String str);
    }
}
