/*
 * Binds station action buttons. The theme is optional; when present, it sets the container's
 * background drawable and the colours of the text and icon views. The title and icon come from the
 * item if it has them; otherwise a label string and an icon-font glyph are chosen by the ordinal
 * of the item's StationAction. Each button gets a FocusChangeHandler and a click listener that
 * wraps the adapter's listener and the item.
 */
package app.station2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import app.ui.FocusChangeHandler;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.databinding.ItemStationDetailButtonViewBinding;

import java.util.List;

import compat.DrawableResolver;

import kotlin.NoWhenBranchMatchedException;

import station.ui.StationDirectionsClickListener;
import station.ui.StationButtonViewHolder;

import ui.theme.PopupTheme;

public final class StationDetailButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not checked here; a null listener throws during bind.
     */
    public final ButtonClickListener listener;
    public final List<StationDetailButtonItem> items;

    /**
     * Declares no methods; the adapter only passes it to StationDirectionsClickListener.
     */
    public interface ButtonClickListener {
    }

    public StationDetailButtonAdapter(List<StationDetailButtonItem> items, ButtonClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemStationDetailButtonViewBinding binding = ItemStationDetailButtonViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Every view type gets a StationButtonViewHolder.
        return new StationButtonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StationButtonViewHolder) {
            StationButtonViewHolder buttonHolder = (StationButtonViewHolder) holder;
            StationDetailButtonItem item = items.get(position);
            ButtonClickListener clickListener = listener;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(clickListener, "listener");
            ItemStationDetailButtonViewBinding binding = buttonHolder.binding;
            PopupTheme theme = item.theme;
            // A theme gives a drawable resource for the container and one colour value used for
            // both the title and the icon.
            if (theme != null) {
                View background = binding.container;
                Context context = buttonHolder.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                background.setBackground(DrawableResolver.DrawableLoader.load(context, theme.background));
                binding.tvText.setTextColor(ColorUtils.getColor(theme.textColor, context));
                binding.ftvIcon.setTextColor(ColorUtils.getColor(theme.textColor, context));
            }

            // Without a title of its own, the label follows the action type
            TextView title = binding.tvText;
            String titleText = item.getTitle();
            if (titleText != null) {
                title.setText(titleText);
            } else {
                String label;
                // The mapping follows StationAction's declaration order, so reordering that enum
                // changes the labels. Ordinals 3 and 4 share a label. Any ordinal above 4 throws
                // NoWhenBranchMatchedException, and a null type throws NullPointerException.
                switch (item.getType().ordinal()) {
                    case 0:
                        label = StringResources.get(R.string.label_bramevan_wash_services_select_station);
                        break;
                    case 1:
                        label = StringResources.get(R.string.label_directions_text);
                        break;
                    case 2:
                        label = StringResources.get(R.string.label_call_text);
                        break;
                    case 3:
                        label = StringResources.get(R.string.label_order_text);
                        break;
                    case 4:
                        label = StringResources.get(R.string.label_order_text);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                title.setText(label);
            }

            // Without an icon of its own, the icon font glyph follows the action type
            TextView icon = binding.ftvIcon;
            String iconText = item.getIcon();
            if (iconText != null) {
                icon.setText(iconText);
            } else {
                String glyph;
                // These code points are in Unicode's private use area, so what they show depends
                // on the font of the icon view. Ordinals 3 and 4 share a label but get different
                // glyphs.
                switch (item.getType().ordinal()) {
                    case 0:
                        glyph = "\ue93e";
                        break;
                    case 1:
                        glyph = "\ue931";
                        break;
                    case 2:
                        glyph = "\ue930";
                        break;
                    case 3:
                        glyph = "\ue94f";
                        break;
                    case 4:
                        glyph = "\ue94e";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                icon.setText(glyph);
            }

            ConstraintLayout layout = binding.container;
            // Focus changes on the container go to a handler given the binding, the container and
            // 1.
            layout.setOnFocusChangeListener(new FocusChangeHandler(binding, layout, 1));
            // A new click listener is made on each bind, so a reused holder reports the item it
            // was last bound to.
            ViewUtils.setOnClick(layout, new StationDirectionsClickListener(clickListener, item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
