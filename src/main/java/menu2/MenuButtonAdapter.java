/*
 * Shows each MenuItem2 in a RecyclerView as a button row. onCreateViewHolder inflates an
 * ItemMenuButtonBinding into a ButtonViewHolder, and onBindViewHolder fills that holder from the
 * item at the bound position: title with a font, icon as text, and a tracked click handler. The
 * items list and the listener are shared by every binding, and getItemCount reads the same list,
 * so the list and what RecyclerView has been told about it must stay in step.
 */
package menu2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.databinding.ItemMenuButtonBinding;

import java.util.List;

import ui.menu.ButtonClickListener;
import ui.menu.ButtonViewHolder;

public final class MenuButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed in, not copied, so changes made by the caller show up at the next bind or
     * count.
     */
    public final List<MenuItem2> items;
    /**
     * Handed to every row's ButtonClickListener; a null listener makes checkNotNullParameter throw
     * at the first bind.
     */
    public final OnItemClickListener listener;

    public MenuButtonAdapter(List<MenuItem2> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ButtonViewHolder.Companion companion = ButtonViewHolder.Companion;
        // Inflating against the parent with attachToParent false gives the row the parent's layout
        // params and leaves adding the view to RecyclerView.
        ItemMenuButtonBinding binding = ItemMenuButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNull(binding, "inflate(...)");
        return new ButtonViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a ButtonViewHolder, so this check passes for
        // holders this adapter made; any other holder is left untouched.
        if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
            // position must be in 0 to size minus one, or List.get throws.
            MenuItem2 item = items.get(position);
            OnItemClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            TextView titleView = buttonHolder.binding.tvMenuTitle;
            Context context = titleView.getContext();
            Intrinsics.checkNotNull(context, "getContext(...)");
            // Font assets are read in turn; the semi-bold face is set on the title.
            AssetManager assets = k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_bold, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_bold_italic, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_regular, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_black, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_black_italic, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_extra_light, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_extra_light_italic, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_italic, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_light, assets, "createFromAsset(...)");
            assets = k.d(context, R.string.path_source_sans_pro_light_italic, assets, "createFromAsset(...)");
            Typeface typeface = g.e(context, R.string.path_source_sans_pro_semi_bold, assets, "createFromAsset(...)");
            Typeface semiBoldItalic = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.path_source_sans_pro_semi_bold_italic));
            Intrinsics.checkNotNull(semiBoldItalic, "createFromAsset(...)");
            titleView.setTypeface(typeface);
            titleView.setText(item.getTitle());
            // Text size in sp, set again on every bind so a recycled row has the same size
            // whatever was bound before.
            buttonHolder.binding.ftvMenuArrow.setTextSize(24.0f);
            TextView iconView = buttonHolder.binding.ftvMenuIcon;
            iconView.setTextSize(24.0f);
            // The icon is a String and is shown as text, not as an image.
            iconView.setText(item.getIcon());
            ConstraintLayout clItemMenuButtonContainer = buttonHolder.binding.container;
            Intrinsics.checkNotNull(clItemMenuButtonContainer, "clItemMenuButtonContainer");
            // A new listener holding this item is attached on each bind, so a recycled row reports
            // the item now bound rather than an earlier one.
            ViewUtils.setOnClickTracked(clItemMenuButtonContainer, new ButtonClickListener(listener, item));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Receives the MenuItem2 of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MenuItem2 item);
    }
}
