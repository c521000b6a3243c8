/*
 * Shows campaign categories as tappable tabs, each with a label and an optional icon glyph, and
 * highlights one selected tab. selectedPosition starts at -1, so no tab is highlighted before the
 * first tap. Every bound tab gets a CategoryTabClickListener of kind 0, which moves
 * selectedPosition and notifies the old and new rows. onBindViewHolder then reads selectedPosition
 * to set each row's selected state.
 */
package app.campaign.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.CategoryResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemIconedTabButtonBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.holder.IconedTabButtonViewHolder;
import app.imageloading.ViewUtils;
import app.campaign.category.CampaignCategory;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class CategoryTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CategoryResponse> categories;
    public final CategoryTabListener listener;
    /**
     * -1 means no tab is selected; only the click listener changes this value.
     */
    public int selectedPosition = -1;

    /**
     * Declares no methods; the click listener casts the stored listener to CallbackHolder to reach
     * the screen's fragment, list and view.
     */
    public interface CategoryTabListener {
    }

    public CategoryTabAdapter(ArrayList<CategoryResponse> categories, CategoryTabListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof IconedTabButtonViewHolder) {
            CategoryResponse item = this.categories.get(position);
            IconedTabButtonViewHolder tabHolder = (IconedTabButtonViewHolder) holder;
            boolean isSelected = false;
            if (position == this.selectedPosition) {
                isSelected = true;
            }
            ArrayList<CategoryResponse> categories = this.categories;
            String title = item.getTitle();
            String icon = item.getIcon();
            String iconColor = item.getIconColor();
            ItemIconedTabButtonBinding binding = tabHolder.binding;
            // With fewer than three tabs each tab takes half of the usable screen width.
            if (categories.size() < 3) {
                View root = tabHolder.binding.getRoot();
                Context context = root.getContext();
                int componentSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_component_2x);
                int iconSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_icon_3x);
                // This uses the whole system display width, not the list's width. For example,
                // with a 1080 px screen and spacings of 32 and 24 px, the width is 1080 - (32 +
                // 24) * 2 = 968 px, so each tab is 484 px wide with a 24 px end margin. With three
                // or more tabs the inflated layout params are kept.
                int availableWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                        - (componentSpacing + iconSpacing) * 2;
                ViewGroup.MarginLayoutParams params = new androidx.constraintlayout.widget.c_2.a_2(availableWidth / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(iconSpacing);
                root.setLayoutParams(params);
            }
            TextView iconText = binding.ftvIcon;
            Unit iconResult;
            if (icon != null) {
                String key = item.getKey();
                CampaignCategory.ForYouCategory iconCategory = CampaignCategory.ForYouCategory.INSTANCE;
                // The glyph appears only for the ForYou category key; every other category hides
                // it even when an icon is set.
                if (Objects.equals(key, CampaignCategory.ForYouCategory.key)) {
                    iconText.setText(icon);
                    ViewUtils.show(iconText);
                    if (iconColor != null && iconColor.length() != 0) {
                        // iconColor must parse as a base-10 integer; a value that toIntOrNull
                        // rejects leaves the current text color in place.
                        Number color = StringsKt.toIntOrNull(iconColor);
                        if (color != null) {
                            iconText.setTextColor(color.intValue());
                        }
                    }
                } else {
                    ViewUtils.hide(iconText);
                }
                iconResult = Unit.INSTANCE;
            } else {
                iconResult = null;
            }
            // A null icon hides the glyph whatever the category.
            if (iconResult == null) {
                ViewUtils.hide(iconText);
            }
            binding.tvText.setText(title);
            ItemIconedTabButtonBinding selectionBinding = tabHolder.binding;
            // The root, icon and label get the same selected flag, so any selector-based styling
            // on them switches together.
            selectionBinding.getRoot().setSelected(isSelected);
            selectionBinding.ftvIcon.setSelected(isSelected);
            selectionBinding.tvText.setSelected(isSelected);
            // A new listener is made on each bind and captures this item and position; kind 0
            // selects the branch written for this adapter.
            holder.itemView.setOnClickListener(new CategoryTabClickListener(this, item, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        IconedTabButtonViewHolder.Companion companion = IconedTabButtonViewHolder.companion;
        ItemIconedTabButtonBinding inflate = ItemIconedTabButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IconedTabButtonViewHolder(inflate);
    }
}
