/*
 * Shows a list of tab items as RecyclerView rows, inflating one tab layout per row and copying the
 * item's fields into it on each bind. The adapter keeps the caller's list and reads it on every
 * count and bind, so edits to it need the usual RecyclerView notify calls.
 */
package washing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanWashingTabBinding;

import holders.WashTabViewHolder;

import tabs.TabItem;

import java.util.ArrayList;

/**
 * One row per tab item; header, title, content and icon come straight from the item.
 */
public final class WashTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<TabItem> tabs;

    public WashTabAdapter(ArrayList<TabItem> tabs) {
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WashTabViewHolder.Companion companion = WashTabViewHolder.Companion;
        ItemBramevanWashingTabBinding binding = ItemBramevanWashingTabBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new WashTabViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are ignored.
        if (holder instanceof WashTabViewHolder) {
            WashTabViewHolder viewHolder = (WashTabViewHolder) holder;
            // Each bind overwrites every field, so a recycled row keeps nothing from its previous
            // tab.
            TabItem item = tabs.get(position);
            ItemBramevanWashingTabBinding binding = viewHolder.binding;
            binding.tvTitle.setText(item.title);
            binding.tvHeader.setText(item.header);
            binding.tvContent.setText(item.content);
            // icon must be a drawable resource id; 0 clears the image.
            binding.imIcon.setImageResource(item.icon);
        }
    }
}
