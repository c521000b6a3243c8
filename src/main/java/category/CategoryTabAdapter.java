/*
 * RecyclerView adapter that shows campaign categories as tab buttons. Each row inflates an iconed
 * tab button and is bound from one CategoryResponse: its title, an icon shown only for the for-you
 * category, and a selected flag that is true only at selectedPosition. Clicks go to a
 * CategoryTabClickListener built with the adapter, the category and its position. selectedPosition
 * starts at -1, so no tab is selected until it is set.
 */
package category;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.category.CampaignCategory;

import app.campaign.list.CategoryTabClickListener;

import com.dratelix.data.model.CategoryResponse;
import com.norsavio.databinding.ItemIconedTabButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.ui.tabs.TabButtonViewHolder;

import kotlin.Unit;

import app.imageloading.ViewUtils;

public final class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount. Changes to it need a
     * matching notify call to keep the rows in step.
     */
    public final ArrayList<CategoryResponse> items;
    public final app.campaign.list.CategoryTabAdapter.CategoryTabListener listener;
    /**
     * Index of the highlighted tab. -1, or any value outside the list, highlights nothing.
     */
    public int selectedPosition;

    public CategoryTabAdapter(ArrayList<CategoryResponse> items, app.campaign.list.CategoryTabAdapter.CategoryTabListener listener) {
        this.items = items;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public interface CategoryClickListener {
    }

    /**
     * The view type is ignored, so every row uses the same tab layout. The layout is inflated
     * without attaching to the parent, as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TabButtonViewHolder.Companion companion = TabButtonViewHolder.Companion;
        ItemIconedTabButtonBinding binding = ItemIconedTabButtonBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TabButtonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (!(holder instanceof TabButtonViewHolder)) return;

        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        CategoryResponse category = (CategoryResponse) item;
        TabButtonViewHolder tabViewHolder = (TabButtonViewHolder) holder;

        boolean isSelected = position == selectedPosition;

        String title = category.getTitle();
        String icon = category.getIcon();
        String iconColor = category.getIconColor();

        ItemIconedTabButtonBinding binding = tabViewHolder.binding;

        // Icon handling: only the "for you" category shows its icon
        TextView ftvIcon = binding.ftvIcon;
        // This stays null only when the category has no icon, which triggers the hide below.
        Unit iconResult = null;

        if (icon != null) {
            String categoryKey = category.getKey();
            CampaignCategory.ForYouCategory forYouCategory = CampaignCategory.ForYouCategory.INSTANCE;

            // Only the for-you key shows its icon. Other categories hide theirs, so a recycled row
            // never keeps an icon from an earlier bind.
            if (Intrinsics.areEqual(categoryKey, CampaignCategory.ForYouCategory.key)) {
                ftvIcon.setText(icon);
                ViewUtils.show(ftvIcon);

                // iconColor must be a plain decimal integer. For example, "255" parses and is set
                // as the text color. "#FF0000" gives null, which leaves the color the view already
                // had, possibly from an earlier bound row.
                if (iconColor != null && iconColor.length() != 0) {
                    Number result = StringsKt.toIntOrNull(iconColor);
                    if (result != null) {
                        ftvIcon.setTextColor(result.intValue());
                    }
                }
            } else {
                Intrinsics.checkNotNull(ftvIcon);
                ViewUtils.hide(ftvIcon);
            }
            iconResult = Unit.INSTANCE;
        }

        if (iconResult == null) {
            Intrinsics.checkNotNull(ftvIcon);
            ViewUtils.hide(ftvIcon);
        }

        // Title
        TextView ftvTitle = binding.tvText;
        ftvTitle.setText(title);

        // Selection state
        ItemIconedTabButtonBinding selectionBinding = tabViewHolder.binding;
        // The root, icon and text get the same selected flag, so all three show the selection
        // together.
        selectionBinding.getRoot().setSelected(isSelected);
        selectionBinding.ftvIcon.setSelected(isSelected);
        selectionBinding.tvText.setSelected(isSelected);

        // Click listener
        CategoryTabClickListener clickListener = new CategoryTabClickListener(this, category, position, 1);
        // A new listener is set on every bind, so the position it captures matches the row's
        // current position. The argument 1 is passed through unchanged.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
